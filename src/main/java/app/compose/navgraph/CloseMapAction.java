/*
 * Turns a navigation controller into a no-argument close callback that pops the back stack to the
 * start destination and returns Unit.
 */
package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class CloseMapAction extends Lambda implements Function0 {
    public final NavHostController navController;

    public CloseMapAction(NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Uses the controller captured at construction, not one looked up at call time.
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
