/*
 * Shows the friend picker for one nav destination, passing it a target view model and a back
 * action. Both view models come from the activity's store, so each is one instance per activity
 * rather than one per back stack entry. System back and the screen's own back both pop one entry
 * off the given controller.
 */
package app.lansavik

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import sharephoto.SharePhotoScreenViewModel
import sharephoto2.SharePhotoCircleFriendPickerScreen
import circle.viewmodel.TargetCustomizeWidgetViewModel

class ChatRouteComposable(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        it2: NavBackStackEntry
    ) {
        // View models are scoped to the hosting activity, which must be the ViewModelStoreOwner
        val vm = runCatching {
            // A context that is not a ViewModelStoreOwner fails here, and the outer getOrThrow
            // rethrows that error into composition.
            val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
                ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
            var result: Result<SharePhotoScreenViewModel>? = null
            // Overriding LocalViewModelStoreOwner makes viewModel() use the activity's store
            // instead of the back stack entry's. The provider's content runs during this call, so
            // result is already set when the !! below reads it.
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                result = runCatching { viewModel<SharePhotoScreenViewModel>() }
            }
            result!!.getOrThrow()
        }.getOrThrow()
        // Subscribes this route to the view model's state, so each new value recomposes it.
        val state by vm.state.collectAsState()

        val circleVm = runCatching {
            val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
                ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
            var result: Result<TargetCustomizeWidgetViewModel>? = null
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                result = runCatching { viewModel<TargetCustomizeWidgetViewModel>() }
            }
            result!!.getOrThrow()
        }.getOrThrow()
        val onBack: () -> Unit = { navController.popBackStack() }
        BackHandler { onBack() }
        SharePhotoCircleFriendPickerScreen(
            onBack = onBack,
            targetCircleVM = circleVm,
        )
    }
}
