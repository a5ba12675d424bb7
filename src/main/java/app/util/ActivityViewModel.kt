/*
 * Resolves a view model against the activity's store instead of the composition's default owner.
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The view model held by the activity rather than by the nearest navigation entry, so that all
 * screens of the activity share one instance.
 */
@Composable
inline fun <reified VM : ViewModel> activityViewModel(): VM {
    // The cast succeeds only when the composition's context itself is a ViewModelStoreOwner. A
    // wrapped context fails the cast and throws.
    val owner = LocalContext.current as? ViewModelStoreOwner
        ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    // viewModel creates the instance on the first call for this owner and type, then returns the
    // stored one.
    return viewModel<VM>(viewModelStoreOwner = owner)
}
