/*
 * A callback that returns the captured NavController to its start destination each time it is
 * invoked. InvokeWrapper runs it.
 */
package app.lansavik;

import androidx.navigation.NavController;

import app.helpers.NavigationExtensionsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissWithEvent extends Lambda implements Function0 {
    public final NavController navController;

    public DismissWithEvent(NavController navController) {
        super(0);
        // Only the controller is kept, so repeated invokes all pop to the same start destination.
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
