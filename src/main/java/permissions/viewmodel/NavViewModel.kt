package permissions.viewmodel

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * Returns a factory scoped to the navigation graph only when the owner is a back stack entry; any
 * other owner gives null.
 */
@Composable
fun getNavGraphScope(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    if (viewModelStoreOwner is NavBackStackEntry) {
        val context = LocalContext.current
        // The cast always succeeds because of the type check above.
        val backStackEntry = run {
            return@run viewModelStoreOwner as NavBackStackEntry
        }
        return HiltViewModelFactory(context, backStackEntry.defaultViewModelProviderFactory)
    }
    return null
}

/**
 * Clears the owner's view models once when a host is entered; clearing on every recomposition
 * would reset the app state from inside composition while start-up work writes it.
 */
@Composable
fun clearViewModelStore() {
    val currentStoreOwner = LocalViewModelStoreOwner.current
    remember(currentStoreOwner) { currentStoreOwner?.viewModelStore?.clear() }
}
