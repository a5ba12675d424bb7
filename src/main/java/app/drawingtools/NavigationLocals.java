package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class NavigationLocals {

    @NotNull
    public static final ProvidableCompositionLocal navigationProvider = CompositionLocalKt.staticCompositionLocalOf(NavigationProviderFallback.instance);

    @NotNull
    public static final ProvidableCompositionLocal navigationChildProvider = CompositionLocalKt.staticCompositionLocalOf(NavigationChildFallback.instance);
}
