package app.bridge.sync;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class CancellableAnimationListener implements x7.c_2.a_2 {

  public final De.k_2<Unit> continuation;

  public CancellableAnimationListener(De.k_2<? super Unit> continuation) {
    this.continuation = (De.k_2<Unit>) continuation;
  }

  @Override
  public final void a() {
    // Resumes with a wrapped CancellationException, while b resumes normally with Unit. Resume
    // only once.
    this.continuation.resumeWith(ge.l_2.a(new CancellationException("Animation cancelled")));
  }

  @Override
  public final void b() {
    this.continuation.resumeWith(Unit.a);
  }
}
