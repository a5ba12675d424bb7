/*
 * Starts DeepLinkListenCoroutine from composition and restarts it whenever the ready flag or the
 * pending deep link changes.
 */
package app.handler

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.LocalNavController
import app.util.taggedLog
import permissions.viewmodel.PrivateViewModel

@Composable
fun DeepLinkListenHandler(viewModel: PrivateViewModel = hiltViewModel()) {
  val tag = "DeepLinkListenHandler"
  tag.taggedLog()

  val navController = LocalNavController.current

  val state = viewModel.appState
  // Both values are keys, so a link stored before the app is ready is handled once isAllAlready
  // becomes true.
  LaunchedEffect(state.isAllAlready, state.pendingDeepLink) {
    DeepLinkListenCoroutine(state, tag, navController, viewModel)
  }
}
