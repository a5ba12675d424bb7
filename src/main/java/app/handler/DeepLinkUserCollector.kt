/*
 * Handles the user found for a deep link. It opens that user's screen with entry point "link" and
 * clears the pending link on every path.
 */
package app.handler

import androidx.navigation.NavController
import app.navigation.NavRoute
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.FlowCollector
import permissions.viewmodel.PrivateViewModel

class DeepLinkUserCollector(
  private val viewModel: PrivateViewModel,
  private val navController: NavController,
) : FlowCollector<User?> {
  override suspend fun emit(value: User?) {
    val userId = value?.id
    // A null user or an empty id clears the link without navigating.
    if (userId.isNullOrEmpty()) {
      viewModel.appState.resetPendingDeepLink()
      return
    }

    // Fills both placeholders in the route template; for an id of 42, {userId} becomes 42.
    val route = NavRoute.TargetUserScreen.route
      .replace("{userId}", userId)
      .replace("{entryPoint}", "link")

    navController.navigate(route)
    // Cleared only after navigate has been called.
    viewModel.appState.resetPendingDeepLink()
  }
}
