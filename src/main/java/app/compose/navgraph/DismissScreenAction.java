/*
 * Back action for the challenge route. Each call pops the captured NavController back to its start
 * destination through popToStartDestination. The controller is fixed at construction and reused on
 * every call.
 */
package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissScreenAction extends Lambda implements Function0 {
    public final /* synthetic */ androidx.navigation.NavController navigator;

    public DismissScreenAction(androidx.navigation.NavController navController) {
        super(0);
        this.navigator = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navigator);
        return Unit.INSTANCE;
    }
}
