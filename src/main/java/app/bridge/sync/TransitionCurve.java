/*
 * Casts one target either to transfer parameters for the inverse curve or to the player for an
 * event that hands its i.d value to listener.E.
 */
package app.bridge.sync;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class TransitionCurve implements com.google.android.gms.maps.GoogleMap.g_2, androidx.compose.ui.graphics.colorspace.DoubleFunction, ListenerSet.Event {

  public final Object target;

  public TransitionCurve(Object obj) {
    this.target = obj;
  }

  // Inverse of the transfer function described by the parameters.
  @Override
  public final double invoke(double d) {
    TransferParameters params = (TransferParameters) this.target;
    double scale = params.getA();
    double d2 = params.getD();
    double m = params.getC();
    // The threshold is D times C, and E and F are never read. With gamma 2, A 1, B 0, C 0.5 and D
    // 0.1, input 0.02 returns 0.04, while 0.25 returns 0.5.
    if (d >= d2 * m) {
      return (Math.pow(d, 1.0 / params.getGamma()) - params.getB()) / scale;
    } else {
      return d / m;
    }
  }

  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).E(((androidx.media3.exoplayer.ExoPlayerImpl) this.target).i.d);
  }
}
