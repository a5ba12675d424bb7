/*
 * Destination body that reads the NavController from NavigationLocals.navigationProvider and draws
 * FriendListScreen. One CloseNavigatorAction2 drives both VideoRoute and the screen.
 */
package app.compose.navgraph;

import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.friend.following.FriendListScreenKtKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class UserEntryContent2 extends Lambda implements Function4 {
    public static final UserEntryContent2 INSTANCE = new UserEntryContent2(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        // Not remembered: each run builds a new close action, shared by VideoRoute and the friend
        // list in that run.
        CloseNavigatorAction2 closeNavigatorAction2 = new CloseNavigatorAction2(navigator);
        VideoHostKt.VideoRoute(closeNavigatorAction2, null, null, composer, 0, 6);
        FriendListScreenKtKt.FriendListScreen(closeNavigatorAction2, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    public UserEntryContent2(int arity) {
        super(arity);
    }
}
