/*
 * Acts on a pending deep link once the app is fully ready. A screen parameter opens a tab.
 * Otherwise a username or id is searched, and the results go to DeepLinkUserCollector.
 */
package app.handler

import androidx.navigation.NavHostController
import app.helpers.ActivityNavigator
import app.helpers.DeepLinkHelper
import com.jalvivio.belrara.data.model.AppState
import kotlinx.coroutines.delay
import permissions.viewmodel.PrivateViewModel
import permissions.viewmodel.SearchUserCoroutine

suspend fun DeepLinkListenCoroutine(
  state: AppState,
  tag: String,
  navController: NavHostController,
  viewModel: PrivateViewModel,
) {
  val deepLink = state.pendingDeepLink
  // Returns without clearing the link while the app isn't ready, so a later run can still handle
  // it.
  if (!state.isAllAlready || deepLink == null) return

  // The pause runs inside the caller's effect, so a key change during the wait cancels this run.
  delay(1000L)

  val msg = "deepLink = $deepLink"
  val screenParam = DeepLinkHelper.getScreenParam(deepLink)

  if (screenParam != null) {
    ActivityNavigator(navController).navigateToTab(screenParam)
    viewModel.appState.resetPendingDeepLink()
    return
  }

  val userId2 = DeepLinkHelper.getUsernameOrId(deepLink)
  // A link with neither a screen parameter nor a user key is dropped.
  if (userId2 == null) {
    viewModel.appState.resetPendingDeepLink()
    return
  }

  SearchUserCoroutine(viewModel, userId2).collect(DeepLinkUserCollector(viewModel, navController))
}
