package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class PhotoUILocals {

    @NotNull
    public static final ProvidableLocal photoUIEvent = CompositionProviderKt.localOf(PhotoUIEventFallback.instance);

    @NotNull
    public static final ProvidableLocal photoUIEventAlt = CompositionProviderKt.localOf(PhotoUIEventAltFallback.instance);
}
