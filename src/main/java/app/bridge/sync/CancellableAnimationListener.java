/*
 * Bridges a map animation's finish and cancel callbacks to the continuation of a suspended
 * coroutine, so the caller waits until the animation ends either way.
 */
package app.bridge.sync;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class CancellableAnimationListener implements com.google.android.gms.maps.GoogleMap.CancelableCallback {

  public final CancellableContinuation<Unit> continuation;

  /**
   * The unchecked cast lets Unit be passed to resumeWith; it performs no runtime check on the
   * continuation.
   */
  public CancellableAnimationListener(CancellableContinuation<? super Unit> continuation) {
    this.continuation = (CancellableContinuation<Unit>) continuation;
  }

  @Override
  public final void onCancel() {
    // Resumes with a wrapped CancellationException, while onFinish resumes normally with Unit. Resume
    // only once.
    this.continuation.resumeWith(ResultKt.createFailure(new CancellationException("Animation cancelled")));
  }

  @Override
  public final void onFinish() {
    this.continuation.resumeWith(Unit.INSTANCE);
  }
}
