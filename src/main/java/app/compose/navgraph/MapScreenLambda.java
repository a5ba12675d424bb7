/*
 * Renders a destination. It passes the animation scope and back stack entry to
 * NavAnimations.enterFromRight, reads the NavHostController from a composition local, then
 * composes VideoRoute and PublicTimelineGridViewScreen. Both share one CloseMapAction, so closing
 * from either pops the back stack to the start destination.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import challenge.PublicTimelineGridViewScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class MapScreenLambda extends Lambda implements Function4 {
    public static final MapScreenLambda INSTANCE;

    static {
        INSTANCE = new MapScreenLambda(4);
    }

    @Override
    public final Object invoke(Object $this$composableAnimationEnterFromRight, Object it, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        NavAnimations.enterFromRight(
                (Number) $changed,
                (AnimatedContentScope) $this$composableAnimationEnterFromRight,
                "$this$composableAnimationEnterFromRight",
                (NavBackStackEntry) it,
                "it");
        NavHostController navController = (NavHostController) composer.consume(NavigationLocals.navigationProvider);
        CloseMapAction onClose = new CloseMapAction(navController);
        // Mask 6 (0b110) lets VideoRoute's second and third null arguments take their defaults.
        VideoHostKt.VideoRoute(onClose, null, null, composer, 0, 6);
        // Mask 2 (0b10) lets the second argument, passed as null, take its default.
        PublicTimelineGridViewScreenKt.PublicTimelineGridViewScreen(onClose, null, composer, 0, 2);
        return Unit.INSTANCE;
    }

    public MapScreenLambda(int arity) {
        super(arity);
    }
}
