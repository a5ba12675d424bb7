/*
 * Evaluates a power-law transfer curve, builds a component through StorageRegistrar.a, and
 * dispatches a player event that passes the player's g flag to listener.B. All three share one
 * untyped target, and each method casts it to its own type, so a call that does not match throws
 * ClassCastException.
 */
package app.bridge.sync;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.firebase.storage.StorageRegistrar;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class CameraCurveSetter implements com.google.android.gms.maps.GoogleMap.u_2, androidx.compose.ui.graphics.colorspace.DoubleFunction, com.google.firebase.components.ComponentFactory, t.F0_2.c_2, ListenerSet.Event {

  public final Object target;

  public CameraCurveSetter(Object obj) {
    this.target = obj;
  }

  // Transfer function described by the parameters.
  @Override
  public final double invoke(double d) {
    TransferParameters params = (TransferParameters) this.target;
    double d2 = params.getA();
    double scaled = d * params.getC();
    double d3 = params.getD();
    // At or above D the power branch runs, and E and F are never read. With gamma 2, A 1, B 0, C
    // 0.5 and D 0.1, input 0.05 returns 0.025, while 0.5 returns 0.25.
    if (d >= d3) {
      return Math.pow(d2 * d + params.getB(), params.getGamma());
    } else {
      return scaled;
    }
  }

  @Override
  public final Object create(com.google.firebase.components.ComponentContainer container) {
    return StorageRegistrar.a((StorageRegistrar) this.target, container);
  }

  @Override
  public final void invoke(Object obj) {
    Player.Listener listener = (Player.Listener) obj;
    androidx.media3.exoplayer.ExoPlayerImpl state = (androidx.media3.exoplayer.ExoPlayerImpl) this.target;
    boolean z = state.g;
    listener.B(state.g);
  }
}
