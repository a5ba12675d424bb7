/*
 * A callback that pops the held NavController back to its start destination on every invoke and
 * returns Unit.
 */
package app.lansavik;

import androidx.navigation.NavController;

import app.helpers.NavigationExtensionsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissEventCallback extends Lambda implements Function0 {
    public final NavController navController;

    public DismissEventCallback(NavController navController) {
        super(0);
        // The controller is captured once, so each invoke acts on whatever back stack it holds at
        // that moment.
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
