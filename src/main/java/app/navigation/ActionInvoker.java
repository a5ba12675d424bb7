/*
 * Zero-argument callback that pops the held NavController back to its start destination through
 * the app's navigation extension, then returns Unit so it fits wherever a Kotlin () -> Unit is
 * expected.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.helpers.NavigationExtensionsKt;

import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {

    public final androidx.navigation.NavController navController;

    public ActionInvoker(androidx.navigation.NavController navController) {
        super(0);
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);
        return Unit.INSTANCE;
    }
}
