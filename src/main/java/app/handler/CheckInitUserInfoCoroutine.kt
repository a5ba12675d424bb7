/*
 * Picks the next startup step from the view model's init flag and stored user. If not yet
 * initiated, it loads user info in the background. If initiated with no user, it opens profile
 * setup. Otherwise it marks the user as ready.
 */
package app.handler

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.NavRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import permissions.viewmodel.LoadUserInfoCoroutine
import permissions.viewmodel.PrivateViewModel
import permissions.viewmodel.SetUserIsReadyCoroutine
import kotlin.coroutines.EmptyCoroutineContext

suspend fun CoroutineScope.CheckInitUserInfoCoroutine(
  viewModel: PrivateViewModel,
  tag: String,
  navController: NavController,
) {
  val isInitiated = viewModel.appState.isInitiated
  val msg = "isInitiated = $isInitiated"

  if (!isInitiated) {
    // Launched in viewModelScope rather than the receiver scope, so the load is not cancelled when
    // the calling effect is cancelled.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
      LoadUserInfoCoroutine(viewModel)()
    }
  } else if (viewModel.getUser2() == null) {
    val route = NavRoute.ProfileInitScreen.instance.route

    val msg2 = "navigate to $route"
    navController.navigate(route)

  } else {
    // runBlocking holds the calling thread until SetUserIsReadyCoroutine, given this new scope,
    // finishes.
    runBlocking(EmptyCoroutineContext) {
      SetUserIsReadyCoroutine(viewModel)(this)
    }
  }
}
