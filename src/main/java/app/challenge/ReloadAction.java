/*
 * Returns navigation to the start destination: each invocation calls popToStartDestination on the
 * captured NavController and returns Unit, keeping no other state.
 */
package app.challenge;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final NavController $navController;

    public ReloadAction(NavController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.$navController);
        return Unit.INSTANCE;
    }
}
