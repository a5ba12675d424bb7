package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class NavigationLocals {

    @NotNull
    public static final ProvidableLocal navigationProvider = CompositionProviderKt.localOf(NavigationProviderFallback.instance);

    @NotNull
    public static final ProvidableLocal navigationChildProvider = CompositionProviderKt.localOf(NavigationChildFallback.instance);
}
