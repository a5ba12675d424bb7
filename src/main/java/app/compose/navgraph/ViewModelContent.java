/*
 * Destination body that reads the NavController from NavigationLocals.navigationProvider and draws
 * MyProfileNotificationsSettingScreen. One CloseNavigatorAction5 drives both VideoRoute and the
 * screen.
 */
package app.compose.navgraph;

import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.presentation.notification_setting.MyProfileNotificationsSettingScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ViewModelContent extends Lambda implements Function4 {
    public static final ViewModelContent INSTANCE = new ViewModelContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        // Not remembered: each run builds a new close action, shared by VideoRoute and the
        // settings screen in that run.
        CloseNavigatorAction5 closeNavigatorAction5 = new CloseNavigatorAction5(navigator);
        VideoHostKt.VideoRoute(closeNavigatorAction5, null, null, composer, 0, 6);
        MyProfileNotificationsSettingScreenKt.MyProfileNotificationsSettingScreen(closeNavigatorAction5, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    public ViewModelContent(int arity) {
        super(arity);
    }
}
