/*
 * Destination body that reads the NavController from NavigationLocals.navigationProvider and draws
 * PhotoReactedUsersScreen. One CloseNavigatorAction7 drives both VideoRoute and the screen.
 */
package app.compose.navgraph;

import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.timeline.photoreactedusers.PhotoReactedUsersScreenKt2Kt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ShareContent extends Lambda implements Function4 {
    public static final ShareContent INSTANCE = new ShareContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        // Built anew on each run and not remembered, so the close action given to both calls is
        // the same only within one run.
        CloseNavigatorAction7 CloseNavigatorAction = new CloseNavigatorAction7(navigator);
        VideoHostKt.VideoRoute(CloseNavigatorAction, null, null, composer, 0, 6);
        PhotoReactedUsersScreenKt2Kt.PhotoReactedUsersScreen(CloseNavigatorAction, null, composer, 0, 2);
        return Unit.INSTANCE;
    }

    public ShareContent(int arity) {
        super(arity);
    }
}
