package app.bridge.sync;

public final class CameraCurve implements x7.c_2.h_2, Z0.h_2, P1.b_2.c_2, n3.n_2.a_2 {

  public final Object target;

  public CameraCurve(Object obj) {
    this.target = obj;
  }

  // Inverse of the offset transfer function described by the parameters.
  @Override
  public final double b(double d) {
    Z0.p_2 params = (Z0.p_2) this.target;
    double scale = params.b;
    double d2 = params.e;
    double m = params.d;
    // Same threshold as the plain inverse. Subtracting f and g undoes the offsets the forward
    // curve adds.
    if (d >= d2 * m) {
      return (Math.pow(d - params.f, 1.0 / params.a) - params.c) / scale;
    } else {
      return (d - params.g) / m;
    }
  }

  @Override
  public final Object f(P1.b_2.a_2 completer) {
    ((b0.y_2) this.target).k.set(completer);
    // The completer is stored before returning; the string returned is a fixed label.
    return "textureViewImpl_waitForNextFrame";
  }

  @Override
  public final void invoke(Object obj) {
    ((k3.w_2.c_2) obj).Q((androidx.media3.common.b_2) this.target);
  }
}
