/*
 * No-argument callback that calls navigateBack on the captured NavController and returns
 * Unit.INSTANCE. UserEntryContent2 builds one on each run and passes that same instance to
 * VideoRoute and to FriendListScreen.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.helpers.NavigationExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class CloseNavigatorAction2 extends Lambda implements Function0 {
    public final NavController $navigator;

    public CloseNavigatorAction2(NavController navController) {
        super(0);
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.navigateBack(this.$navigator);
        return Unit.INSTANCE;
    }
}
