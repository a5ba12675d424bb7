/*
 * One-argument callback that moves the navigator according to the route string it receives. A
 * non-null text is passed to navigateKeepingState. A null falls back to navigateTo with the
 * timeline list screen's route.
 */
package app.compose.navgraph;

import app.navigation.NavRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import app.helpers.NavigationExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class NullableTextHandler extends Lambda implements Function1 {
    public final NavController $navigator;

    public NullableTextHandler(NavController navController) {
        super(1);
        this.$navigator = navController;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast lets null through, so the value must be a String or null; any other type throws
        // ClassCastException here, before any navigation happens.
        String text = (String) value;
        NavController navController = this.$navigator;
        if (text != null) {
            // The reported route is a pattern (the challenge timeline): return to its entry on the stack.
            NavigationExtensionsKt.navigateKeepingState(navController, text);
        } else {
            // For example, invoking with null always lands on NavRoute.TimelineListViewScreen's
            // route, whatever the current stack holds.
            NavigationExtensionsKt.navigateTo(navController, NavRoute.TimelineListViewScreen.instance.route);
        }
        return Unit.INSTANCE;
    }
}
