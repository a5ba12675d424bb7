/*
 * Casts one target either to transfer parameters for the curve or to the player for an event that
 * passes its fields e and l to listener.Y.
 */
package app.bridge.sync;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class CameraCurveShift implements com.google.android.gms.maps.GoogleMap.v_2, androidx.compose.ui.graphics.colorspace.DoubleFunction, ListenerSet.Event {

  public final Object target;

  public CameraCurveShift(Object obj) {
    this.target = obj;
  }

  // Offset transfer function described by the parameters.
  @Override
  public final double invoke(double d) {
    double result;
    TransferParameters params = (TransferParameters) this.target;
    double scale = params.getA();
    // This is the plain curve with E added above D and F added below it. With gamma 2, A 1, B 0, C
    // 0.5, D 0.1, E 0.1 and F 0.01, input 0.05 gives 0.035, while 0.5 gives 0.35.
    if (d >= params.getD()) {
      result = Math.pow(scale * d + params.getB(), params.getGamma()) + params.getE();
    } else {
      double linear = params.getC() * d;
      result = params.getF() + linear;
    }
    return result;
  }

  @Override
  public final void invoke(Object obj) {
    Player.Listener listener = (Player.Listener) obj;
    androidx.media3.exoplayer.ExoPlayerImpl state = (androidx.media3.exoplayer.ExoPlayerImpl) this.target;
    boolean z = state.l;
    listener.Y(state.e, z);
  }
}
