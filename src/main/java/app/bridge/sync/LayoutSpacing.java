/*
 * Shared PaddingValues built once by calling paddingValuesOf with 0.
 */
package app.bridge.sync;

import androidx.compose.foundation.layout.PaddingValues;

public final class LayoutSpacing {

  public static final PaddingValues zeroSpacing = ComposeBridgeKt.paddingValuesOf(0.0f);
}
