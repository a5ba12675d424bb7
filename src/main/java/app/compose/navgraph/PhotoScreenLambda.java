/*
 * Renders a destination. It passes the animation scope and back stack entry to
 * NavAnimations.enterFromRight, reads the NavHostController from a composition local, then
 * composes VideoRoute and ActivitiesScreen. Both share one CloseAction2, so closing from either
 * pops the back stack to the start destination.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import ui.activity.ActivitiesScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class PhotoScreenLambda extends Lambda implements Function4 {
    public static final PhotoScreenLambda INSTANCE;

    static {
        INSTANCE = new PhotoScreenLambda(4);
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
        CloseAction2 onClose = new CloseAction2(navController);
        // Mask 6 (0b110) lets VideoRoute's second and third null arguments take their defaults.
        VideoHostKt.VideoRoute(onClose, null, null, composer, 0, 6);
        // Mask 2 lets the null second argument take its default.
        ActivitiesScreenKt.ActivitiesScreen(onClose, null, composer, 0, 2);
        return Unit.INSTANCE;
    }

    public PhotoScreenLambda(int arity) {
        super(arity);
    }
}
