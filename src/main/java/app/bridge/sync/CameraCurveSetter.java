package app.bridge.sync;

import com.google.firebase.storage.StorageRegistrar;

public final class CameraCurveSetter implements x7.c_2.u_2, Z0.h_2, v8.d_2, t.F0_2.c_2, n3.n_2.a_2 {

  public final Object target;

  public CameraCurveSetter(Object obj) {
    this.target = obj;
  }

  // Transfer function described by the parameters.
  @Override
  public final double b(double d) {
    Z0.p_2 params = (Z0.p_2) this.target;
    double d2 = params.b;
    double scaled = d * params.d;
    double d3 = params.e;
    // At or above e it uses (b·x + c)^a, below it d·x. Example: d = 2, e = 0.5, x = 0.25 gives
    // 0.5.
    if (d >= d3) {
      return Math.pow(d2 * d + params.c, params.a);
    } else {
      return scaled;
    }
  }

  @Override
  public final Object d(v8.x_2 container) {
    return StorageRegistrar.a((StorageRegistrar) this.target, container);
  }

  @Override
  public final void invoke(Object obj) {
    k3.w_2.c_2 listener = (k3.w_2.c_2) obj;
    t3.X_2 state = (t3.X_2) this.target;
    boolean z = state.g;
    listener.B(state.g);
  }
}
