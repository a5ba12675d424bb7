package app.compose.navgraph;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import app.components.VideoHost;
import app.drawingtools.NavigationLocals;
import G0.Composer;
import G0.CompositionProviderKt;
import kotlin.Unit;
import m4.NavController;
import n4.NavHostControllerKt;
import O0.ComposableLambdaFactory;
import functions.Function4;
import ue.Lambda;

/**
 * Destination content for the user route; it reads the route arguments and shows the user screen
 * under its own child navigator.
 */
public final class UserNavContent extends Lambda implements Function4 {
    public static final UserNavContent INSTANCE = new UserNavContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        VideoHost.VideoRoute(new CloseNavigatorAction3(navigator), null, null, composer, 0, 6);
        BaseBundle arguments = entry.getArguments();
        // A missing bundle or key is passed through String.valueOf, so the screen gets the
        // four-letter text "null", not an empty string.
        String valueOf = String.valueOf(arguments != null ? arguments.getString("userId") : null);
        BaseBundle arguments2 = entry.getArguments();
        // Same handling as the user id: a missing entry point becomes "null".
        String valueOf2 = String.valueOf(arguments2 != null ? arguments2.getString("entryPoint") : null);
        // Provides a fresh child nav controller to the nested user screen.
        CompositionProviderKt.CompositionLocalProvider(
                NavigationLocals.navigationChildProvider.provides(NavHostControllerKt.rememberNavController(new Navigator[0], composer)),
                ComposableLambdaFactory.composableLambda(composer, -477041527, new UserEntryContent(valueOf, valueOf2)),
                composer, 56);
        return Unit.INSTANCE;
    }

    public UserNavContent(int arity) {
        super(arity);
    }
}
