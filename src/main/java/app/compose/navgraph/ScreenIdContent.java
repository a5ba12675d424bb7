/*
 * Destination body for the map view. It reads the navigator, resolves a Hilt-built
 * MapViewScreenViewModel, and builds one close action for VideoRoute and MapViewScreen. It reads
 * screenId from the back stack entry. It starts ConnectionWatchdog with the id and the view model.
 */
package app.compose.navgraph;

import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.location.MapViewScreenViewModel;
import app.map.MapViewScreenKt2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ScreenIdContent extends Lambda implements Function4 {
    public static final ScreenIdContent INSTANCE = new ScreenIdContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        // The navigator comes from the NavigationLocals.navigationProvider composition local.
        NavController navigator = (NavController) composer.consume(NavigationLocals.navigationProvider);
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Without a store owner the view model can't be scoped, so composition fails with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Extras come from the owner when it supplies defaults. Recompositions under the same
        // owner get the same instance.
        ViewModel viewModel = ViewModelKt.viewModel(MapViewScreenViewModel.class, owner, null, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        MapViewScreenViewModel mapViewScreenViewModel = (MapViewScreenViewModel) viewModel;
        // Not remembered: each run builds a new close action, shared by VideoRoute and the map
        // screen in that run.
        CloseNavigatorAction4 closeNavigatorAction4 = new CloseNavigatorAction4(navigator);
        VideoHostKt.VideoRoute(closeNavigatorAction4, null, null, composer, 0, 6);
        BaseBundle arguments = entry.getArguments();
        String string;
        // A missing bundle or key yields "", so the watchdog always gets a non-null id.
        if (arguments == null || (string = arguments.getString("screenId")) == null) {
            string = "";
        }
        Unit unit = Unit.INSTANCE;
        // Keyed on the constant Unit, the effect starts once when this block enters composition
        // and is cancelled when it leaves. Recompositions, even with a different screenId, do not
        // restart it.
        EffectsKt.LaunchedEffect(unit, new ConnectionWatchdog(string, mapViewScreenViewModel, null), composer, 0);
        // The same view model instance goes to the screen that the watchdog received.
        MapViewScreenKt2.MapViewScreen(closeNavigatorAction4, mapViewScreenViewModel, null, composer, 64, 4);
        return unit;
    }

    public ScreenIdContent(int arity) {
        super(arity);
    }
}
