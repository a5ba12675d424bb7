package app.bridge.sync;

public final class LayoutSpacing {

  /**
   * This is built once at class load and shared by every user.
   */
  public static final l0.h0_2 zeroSpacing = androidx.compose.foundation.layout.f_2.a(0.0f, 3);
}
