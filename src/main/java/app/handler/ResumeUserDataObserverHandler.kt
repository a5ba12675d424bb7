/*
 * On every ON_RESUME, if a user is signed in, launches SubscribeUserInfoCoroutine for that uid on
 * the view model's scope using the IO dispatcher. The view model comes from the activity, so the
 * subscription job is tied to the view model's lifetime rather than the composable's.
 */
package app.handler

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.observeLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.viewmodel.PrivateViewModel
import permissions.viewmodel.SubscribeUserInfoCoroutine

@Composable
fun ResumeUserDataObserverHandler(
    // Scoped to the activity (the current context) rather than the nearest store owner
    viewModel: PrivateViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    )
) {

    val scope = rememberCoroutineScope()

    // Resubscribe to the signed-in user's data whenever the screen resumes
    observeLifecycle { _, event ->
        when (event) {
            // All other lifecycle events are ignored.
            Lifecycle.Event.ON_RESUME -> {
                Log.v("ResumeUserDataObserverHandler", "Try resume observer job")
                scope.launch {
                    // With no signed-in user or no uid, nothing is launched.
                    viewModel.authUseCases.auth.currentUser?.uid?.let {
                        // The outer launch in the composition scope only starts this inner job, so
                        // the subscription keeps running after the composable leaves composition.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // invoke receives the inner coroutine's own scope as this.
                            SubscribeUserInfoCoroutine(viewModel, it).invoke(this)
                        }
                    }
                }

            }
            else -> {}
        }
    }

}
