/*
 * No-argument callback that calls navigateBack on the captured NavController and returns Unit.
 * ProfileContent builds one on each run for VideoRoute and the following timeline grid screen.
 * Here invoke is typed to return Unit directly.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.helpers.NavigationExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class CloseNavigatorAction extends Lambda<Unit> implements Function0<Unit> {
    public final NavController $navigator;

    public CloseNavigatorAction(NavController navController) {
        super(0);
        this.$navigator = navController;
    }

    @Override
    public final Unit invoke() {
        NavigationExtensionsKt.navigateBack(this.$navigator);
        return Unit.INSTANCE;
    }
}
