/*
 * Renders a destination. It passes the animation scope and back stack entry to
 * NavAnimations.enterFromRight, reads the NavHostController from a composition local, then
 * composes VideoRoute and BlockedUsersScreen. Both share one CloseListAction, so closing from
 * either pops the back stack to the start destination.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.ui.blocked.BlockedUsersScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class SearchScreenLambda extends Lambda implements Function4 {
    public static final SearchScreenLambda INSTANCE;

    static {
        INSTANCE = new SearchScreenLambda(4);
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
        CloseListAction onClose = new CloseListAction(navController);
        // Mask 6 (0b110) lets the second and third null arguments take their defaults. The blocked
        // users call below uses the same mask.
        VideoHostKt.VideoRoute(onClose, null, null, composer, 0, 6);
        BlockedUsersScreenKt.BlockedUsersScreen(onClose, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    public SearchScreenLambda(int arity) {
        super(arity);
    }
}
