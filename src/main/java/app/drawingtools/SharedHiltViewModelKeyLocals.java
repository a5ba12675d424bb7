/*
 * Holds the untyped static composition local for the shared Hilt view model key; it has no
 * default, so reading it unprovided throws.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class SharedHiltViewModelKeyLocals {

    @NotNull
    public static final ProvidableCompositionLocal sharedHiltViewModelKey = CompositionLocalKt.staticCompositionLocalOf(SharedHiltViewModelKeyFallback.instance);
}
