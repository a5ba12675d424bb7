/*
 * Resolves the screen's view model and, inside oneTimeLaunchedEffect, records in its state whether
 * the loaded user has no followers; the composable emits no UI of its own.
 */
package sharephoto2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.data.model.followersCount
import effects.oneTimeLaunchedEffect
import kotlinx.coroutines.flow.update
import sharephoto.SharePhotoScreenViewModel

@Composable
fun ProfileScreen(
    // The view model is resolved against the hosting context's store, not the nearest owner
    viewModel: SharePhotoScreenViewModel = run {
        // Fails at once with error() when the hosting context cannot hold view models.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: error("Current context is not a viewModelStoreOwner.")
        // CompositionLocalProvider's content returns Unit, so the result is captured in this
        // variable and any failure is rethrown by getOrThrow afterwards.
        var result: Result<SharePhotoScreenViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<SharePhotoScreenViewModel>() }
        }
        result!!.getOrThrow()
    }
) {

    oneTimeLaunchedEffect {

        // If getUser2 returns null, the state is left unchanged; otherwise isIncludedMe becomes
        // true only when followersCount is exactly 0.
        viewModel.getUser2()?.let { user ->
            viewModel.mutableState.update {
                it.copy(
                    isIncludedMe = user.followersCount() == 0
                )
            }
        }

    }
}
