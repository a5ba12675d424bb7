package app.lansavik;

import app.helpers.NavigationExtensionsKt;
import jvminternal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pops the back stack to the start destination.
 */
public final class DismissEventCallback extends Lambda implements Function0 {
    public final m4.y_2 navController;

    public DismissEventCallback(m4.y_2 navController) {
        this.navController = navController;
        super(0);
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
