package app.bridge.sync;

public final class TransitionCurve implements x7.c_2.g_2, Z0.h_2, n3.n_2.a_2 {

  public final Object target;

  public TransitionCurve(Object obj) {
    this.target = obj;
  }

  // Inverse of the transfer function described by the parameters.
  @Override
  public final double b(double d) {
    Z0.p_2 params = (Z0.p_2) this.target;
    double scale = params.b;
    double d2 = params.e;
    double m = params.d;
    // The threshold is e times d, the forward curve's linear output at x = e. Example: with d = 2
    // and e = 0.5, input 0.4 returns 0.2.
    if (d >= d2 * m) {
      return (Math.pow(d, 1.0 / params.a) - params.c) / scale;
    } else {
      return d / m;
    }
  }

  @Override
  public final void invoke(Object obj) {
    ((k3.w_2.c_2) obj).E(((t3.X_2) this.target).i.d);
  }
}
