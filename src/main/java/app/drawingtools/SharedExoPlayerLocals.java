/*
 * Holds the untyped static composition local for the shared ExoPlayer; every reader needs a
 * provider, since SharedExoPlayerFallback throws.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class SharedExoPlayerLocals {

    @NotNull
    public static final ProvidableCompositionLocal sharedExoPlayer = CompositionLocalKt.staticCompositionLocalOf(SharedExoPlayerFallback.instance);
}
