/*
 * Each call pops the captured NavController back to its start destination through
 * popToStartDestination and returns Unit. The controller, held in playerRef, is fixed when the
 * action is built and reused on every call.
 */
package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ androidx.navigation.NavController playerRef;

    public NavigateBackAction(androidx.navigation.NavController navController) {
        super(0);
        this.playerRef = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        NavigationExtensionsKt.popToStartDestination(this.playerRef);
        return Unit.INSTANCE;
    }
}
