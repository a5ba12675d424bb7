/*
 * Evaluates a color transfer curve, attaches a future completer, and dispatches a player event,
 * all from one untyped target. Each method casts that target to a different type: transfer
 * parameters, a texture view implementation, or audio attributes. A call that does not match what
 * was stored throws ClassCastException.
 */
package app.bridge.sync;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class CameraCurve implements com.google.android.gms.maps.GoogleMap.h_2, androidx.compose.ui.graphics.colorspace.DoubleFunction, CallbackToFutureAdapter.Resolver, ListenerSet.Event {

  public final Object target;

  public CameraCurve(Object obj) {
    this.target = obj;
  }

  // Inverse of the offset transfer function described by the parameters.
  @Override
  public final double invoke(double d) {
    TransferParameters params = (TransferParameters) this.target;
    double scale = params.getA();
    double d2 = params.getD();
    double m = params.getC();
    // The threshold is D times C, and F is subtracted only below it. With gamma 2, A 1, B 0, C 1,
    // D 0.5, E 0 and F 0, input 0.25 returns 0.25, while 0.81 returns sqrt(0.81) = 0.9.
    if (d >= d2 * m) {
      return (Math.pow(d - params.getE(), 1.0 / params.getGamma()) - params.getB()) / scale;
    } else {
      return (d - params.getF()) / m;
    }
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    ((androidx.camera.view.TextureViewImplementation) this.target).mNextFrameCompleter.set(completer);
    return "textureViewImpl_waitForNextFrame";
  }

  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).onAudioAttributesChanged((androidx.media3.common.AudioAttributes) this.target);
  }
}
