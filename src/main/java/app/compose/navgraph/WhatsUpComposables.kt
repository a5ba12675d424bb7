/*
 * Navigation destination body for the profile screen. It uses a MyProfileViewModel taken from the
 * activity's view model store, so the view model outlives this destination. A video route and the
 * profile screen share one close action, and the screen receives a remembered lambda that reads
 * the view model's uiEffect.
 */
package app.compose.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.components.VideoRoute
import app.navigation.LocalNavController
import app.photo.MyProfileScreen
import app.profile.viewmodel.MyProfileViewModel

object WhatsUpComposables {
    val whatsUpContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        whatsUpContentLabel@{
            val navController = LocalNavController.current
            // The view model is scoped to the hosting activity instead of this destination
            val myProfileViewModel: MyProfileViewModel = runCatching {
                // A context that is not a ViewModelStoreOwner makes the destination throw, because
                // the outer getOrThrow rethrows the error.
                val owner = LocalContext.current as? ViewModelStoreOwner
                    ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
                // This holds the result outside the provider, whose content lambda returns Unit.
                // The provider runs that lambda inline, so result is set before it is read below.
                var result: Result<MyProfileViewModel>? = null
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    // The view model is looked up inside the provider so that the activity, not
                    // the back stack entry, owns it.
                    result = runCatching { hiltViewModel<MyProfileViewModel>() }
                }
                result!!.getOrThrow()
            }.getOrThrow()
            // The same instance is used for dismissing the video route and for the screen's back
            // action.
            val closeAction = CloseProfileAction(navController)
            VideoRoute(
                onDismiss = closeAction
            )
            // Keyed on the view model so the effect lambda keeps one identity across
            // recompositions.
            val uiEffect = remember(myProfileViewModel) {
                { myProfileViewModel.uiEffect }
            }
            MyProfileScreen(
                onBack = closeAction,
                myProfileVM = myProfileViewModel,
                uiEffect = uiEffect
            )
        }
}
