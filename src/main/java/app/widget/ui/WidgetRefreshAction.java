/*
 * One-argument callback that pops the NavController back to its start destination.
 */
package app.widget.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

import app.helpers.NavigationExtensionsKt;

public final class WidgetRefreshAction extends Lambda implements Function1 {
    public final NavController navController;

    public WidgetRefreshAction(NavController navController) {
        super(1);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String or the cast throws before any navigation; its value does
        // not change where navigation goes.
        String it = (String) o;
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
