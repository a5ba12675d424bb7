/*
 * Shows a CircleForm for creating a circle. Back pops to the start destination. Done stores the
 * returned circle id (null becomes "") on the shared SharePhotoScreenViewModel, then returns to
 * the friend-picker route. The view model comes from activityViewModel, so screens using the
 * activity store share one instance.
 */
package sharephoto2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.circle.form.CircleForm
import app.drawingtools.LocalNavigationChildProvider as NavigationLocals
import app.navigation.SharePhotoFriendPicker
import app.helpers.navigateBackTo
import app.helpers.popToStartDestination
import sharephoto.SharePhotoScreenViewModel

@Composable
fun SharePhotoNewCircleSettingScreen(
    targetCircleVM: SharePhotoScreenViewModel = activityViewModel()
) {

    val navController = NavigationLocals.current

    CircleForm("", hideOptions = false, onBack = {
        navController.popToStartDestination()
    }, onDone = {
        targetCircleVM.selectCircle(it ?: "")
        navController.navigateBackTo(SharePhotoFriendPicker.INSTANCE.route)
    })
}

// Resolves the view model from the hosting activity's store rather than the current navigation entry.
@Composable
private inline fun <reified VM : ViewModel> activityViewModel(): VM {
    val viewModel = runCatching {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<VM>? = null
        // The provider runs its content during this composition, which sets result before it is
        // read below.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<VM>() }
        }
        result!!.getOrThrow()
    }
    return viewModel.getOrThrow()
}
