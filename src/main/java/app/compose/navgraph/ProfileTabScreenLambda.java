/*
 * Renders a tab-dependent destination. After NavAnimations.enterFromRight and reading the
 * NavHostController, it composes VideoRoute, then reads the photoId and tabIndex string arguments
 * from the back stack entry. It compares the tab index with the pager indexes of
 * MyProfileTabType.PHOTO_VIDEO and REAL to pick PhotoTimelineScreen, PhotoTimelineSecondaryScreen
 * or nothing. All of them share one CloseAlbumAction.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import android.os.BaseBundle;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.photo.PhotoTimelineScreensKt;
import com.jalvivio.belrara.constants.MyProfileTabType;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class ProfileTabScreenLambda extends Lambda implements Function4 {
    public static final ProfileTabScreenLambda INSTANCE;

    static {
        INSTANCE = new ProfileTabScreenLambda(4);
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
        CloseAlbumAction onClose = new CloseAlbumAction(navController);
        VideoHostKt.VideoRoute(onClose, null, null, composer, 0, 6);
        BaseBundle photoArguments = ((NavBackStackEntry) it).getArguments();
        String photoIdArgument = photoArguments != null ? photoArguments.getString("photoId") : null;
        // A missing bundle or key falls back to an empty photo id.
        String photoId = photoIdArgument == null ? "" : photoIdArgument;
        BaseBundle tabArguments = ((NavBackStackEntry) it).getArguments();
        String tabIndexArgument = tabArguments != null ? tabArguments.getString("tabIndex") : null;
        // An absent tabIndex parses as 0. A value that is not a decimal integer makes parseInt
        // throw NumberFormatException during composition.
        int tabIndex = Integer.parseInt(tabIndexArgument == null ? "0" : tabIndexArgument);
        if (tabIndex == MyProfileTabType.PHOTO_VIDEO.getPagerIndex()) {
            // Each branch opens its own replaceable group with a distinct key. Switching tabs
            // therefore replaces the previous branch's composition instead of reusing its slots.
            composer.startReplaceableGroup(1087602440);
            PhotoTimelineScreensKt.PhotoTimelineScreen(photoId, onClose, null, composer, 0, 4);
            composer.endReplaceableGroup();
        } else if (tabIndex == MyProfileTabType.REAL.getPagerIndex()) {
            composer.startReplaceableGroup(1087602640);
            PhotoTimelineScreensKt.PhotoTimelineSecondaryScreen(photoId, onClose, null, composer, 0, 4);
            composer.endReplaceableGroup();
        } else {
            // An unmatched index still opens and closes an empty group, which keeps the group
            // structure balanced and leaves the content blank.
            composer.startReplaceableGroup(1087602776);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    public ProfileTabScreenLambda(int arity) {
        super(arity);
    }
}
