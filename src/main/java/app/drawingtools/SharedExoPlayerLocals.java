package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class SharedExoPlayerLocals {

    @NotNull
    public static final ProvidableLocal sharedExoPlayer = CompositionProviderKt.localOf(SharedExoPlayerFallback.instance);
}
