/*
 * Holds the untyped static composition local isBottomSheet; it has no default value, so every
 * reader needs a provider above it.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class IsBottomSheetLocals {

    @NotNull
    public static final ProvidableCompositionLocal isBottomSheet = CompositionLocalKt.staticCompositionLocalOf(IsBottomSheetFallback.instance);
}
