/*
 * Wraps a navigation controller in a no-argument close callback that pops the back stack to the
 * start destination and returns Unit.
 */
package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class CloseProfileAction extends Lambda<Unit> implements Function0<Unit> {
    public final NavHostController navController;

    public CloseProfileAction(NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    /**
     * Typed as Function0<Unit>, so invoke returns Unit directly rather than Object.
     */
    @Override
    public final Unit invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
