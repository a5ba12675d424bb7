/*
 * Runs the init check from composition with the current navigation controller, once per value of
 * appState.isInitiated.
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
fun CheckInitUserInfoHandler(viewModel: PrivateViewModel = hiltViewModel()) {
  val tag = "CheckInitUserInfoHandler"
  tag.taggedLog()

  val navController = LocalNavController.current
  // Keyed on isInitiated: each change cancels any running check and starts a new one that reads
  // the new value.
  LaunchedEffect(viewModel.appState.isInitiated) {
    CheckInitUserInfoCoroutine(viewModel, tag, navController)
  }
}
