/*
 * Destination body that reads the NavController from NavigationLocals.navigationProvider and wires
 * one CloseNavigatorAction to both VideoRoute and FollowingTimelineGridViewScreen. The close
 * action is not remembered, so each run builds a new one, shared by both calls within that run.
 */
package app.compose.navgraph;

import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import challenge.FollowingTimelineGridViewScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ProfileContent extends Lambda implements Function4 {
    public static final ProfileContent INSTANCE = new ProfileContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // consume reads the value provided above this point in the composition; the cast assumes
        // it is a NavController.
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        CloseNavigatorAction closeNavigatorAction = new CloseNavigatorAction(navigator);
        VideoHostKt.VideoRoute(closeNavigatorAction, null, null, composer, 0, 6);
        FollowingTimelineGridViewScreenKt.FollowingTimelineGridViewScreen(closeNavigatorAction, null, composer, 0, 2);
        return Unit.INSTANCE;
    }

    public ProfileContent(int arity) {
        super(arity);
    }
}
