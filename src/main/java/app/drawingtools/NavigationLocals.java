/*
 * Declares two separate NavHostController composition locals, each failing through its own
 * fallback when read unprovided. LocalNavController is the same object as navigationProvider, so
 * providing either name satisfies reads of both, while navigationChildProvider must be provided on
 * its own.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;

import org.jetbrains.annotations.NotNull;

public final class NavigationLocals {

    @NotNull
    public static final ProvidableCompositionLocal<NavHostController> navigationProvider = CompositionLocalKt.staticCompositionLocalOf(NavigationProviderFallback.instance);

    @NotNull
    public static final ProvidableCompositionLocal<NavHostController> navigationChildProvider = CompositionLocalKt.staticCompositionLocalOf(NavigationChildFallback.instance);

    /** The screen's nav controller (navigationProvider), under the name Kotlin screens import. */
    @NotNull
    public static final ProvidableCompositionLocal<NavHostController> LocalNavController = navigationProvider;
}
