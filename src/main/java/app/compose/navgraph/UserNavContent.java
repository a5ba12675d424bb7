/*
 * Destination body for a user page. It wires a close action to VideoRoute and reads userId and
 * entryPoint from the back stack entry. It then composes UserEntryContent under a newly remembered
 * child NavController, which NavigationLocals.navigationChildProvider exposes to that subtree.
 */
package app.compose.navgraph;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class UserNavContent extends Lambda implements Function4 {
    public static final UserNavContent INSTANCE = new UserNavContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        // This close action reaches only VideoRoute; the nested user screen gets none.
        VideoHostKt.VideoRoute(new CloseNavigatorAction3(navigator), null, null, composer, 0, 6);
        BaseBundle arguments = entry.getArguments();
        // String.valueOf turns a null into the text "null", not "". For example, an entry without
        // userId passes the four-character string "null" on to TargetUserScreen.
        String valueOf = String.valueOf(arguments != null ? arguments.getString("userId") : null);
        BaseBundle arguments2 = entry.getArguments();
        // entryPoint follows the same rule, so a missing key becomes "null" as well.
        String valueOf2 = String.valueOf(arguments2 != null ? arguments2.getString("entryPoint") : null);
        // Provides a fresh child nav controller to the nested user screen.
        CompositionLocalKt.CompositionLocalProvider(
                NavigationLocals.navigationChildProvider.provides(NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0)),
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -477041527, true, new UserEntryContent(valueOf, valueOf2)),
                composer, 56);
        return Unit.INSTANCE;
    }

    public UserNavContent(int arity) {
        super(arity);
    }
}
