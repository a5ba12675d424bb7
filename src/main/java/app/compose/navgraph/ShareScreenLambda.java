/*
 * Renders a destination. It passes the animation scope and back stack entry to
 * NavAnimations.enterFromRight, reads the NavHostController from a composition local, then
 * composes VideoRoute and MyProfileSettingScreen. Both share one CloseUploadAction, so closing
 * from either pops the back stack to the start destination.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import profile.settings.MyProfileSettingScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class ShareScreenLambda extends Lambda implements Function4 {
    public static final ShareScreenLambda INSTANCE;

    static {
        INSTANCE = new ShareScreenLambda(4);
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
        CloseUploadAction onClose = new CloseUploadAction(navController);
        // Mask 6 (0b110) lets VideoRoute's second and third null arguments take their defaults.
        VideoHostKt.VideoRoute(onClose, null, null, composer, 0, 6);
        // Mask 62 (0b111110) lets the five null arguments after onClose take their defaults.
        MyProfileSettingScreenKt.MyProfileSettingScreen(onClose, null, null, null, null, null, composer, 0, 62);
        return Unit.INSTANCE;
    }

    public ShareScreenLambda(int arity) {
        super(arity);
    }
}
