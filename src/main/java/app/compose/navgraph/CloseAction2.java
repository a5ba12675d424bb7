package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import navhost.NavigationController;

/**
 * Close action that pops the given controller back to its start destination and does nothing else.
 */
public final class CloseAction2 extends Lambda implements Function0 {
    public final NavigationController navController;

    public CloseAction2(NavigationController navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
