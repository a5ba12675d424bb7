/*
 * Destination body that reads the NavController from NavigationLocals.navigationProvider and draws
 * MyProfileEditScreen. One CloseAction drives both VideoRoute and the screen.
 */
package app.compose.navgraph;

import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.profile2.MyProfileEditScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SharePhotoContent extends Lambda implements Function4 {
    public static final SharePhotoContent INSTANCE = new SharePhotoContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        // Not remembered: each run builds a new close action, shared by VideoRoute and the edit
        // screen in that run.
        CloseAction closeAction = new CloseAction(navigator);
        VideoHostKt.VideoRoute(closeAction, null, null, composer, 0, 6);
        MyProfileEditScreenKt.MyProfileEditScreen(closeAction, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    public SharePhotoContent(int arity) {
        super(arity);
    }
}
