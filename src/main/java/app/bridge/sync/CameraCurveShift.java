package app.bridge.sync;

public final class CameraCurveShift implements x7.c_2.v_2, Z0.h_2, n3.n_2.a_2 {

  public final Object target;

  public CameraCurveShift(Object obj) {
    this.target = obj;
  }

  // Offset transfer function described by the parameters.
  @Override
  public final double b(double d) {
    double result;
    Z0.p_2 params = (Z0.p_2) this.target;
    double scale = params.b;
    // Like the plain curve, but adds f above e and g below. Example: d = 2, g = 0.1, e = 0.5, x =
    // 0.25 gives 0.6.
    if (d >= params.e) {
      result = Math.pow(scale * d + params.c, params.a) + params.f;
    } else {
      double linear = params.d * d;
      result = params.g + linear;
    }
    return result;
  }

  @Override
  public final void invoke(Object obj) {
    k3.w_2.c_2 listener = (k3.w_2.c_2) obj;
    t3.X_2 state = (t3.X_2) this.target;
    boolean z = state.l;
    listener.Y(state.e, z);
  }
}
