/*
 * On each resume, takes the data of an ACTION_VIEW intent from the host activity and stores it in
 * appState as the pending deep link, then clears the activity intent.
 */
package app.handler

import androidx.hilt.navigation.compose.hiltViewModel
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.clearActivityIntent
import app.components.getActivity
import app.components.observeLifecycle
import permissions.viewmodel.PrivateViewModel

@Composable
fun ResumeDeepLinkHandler(viewModel: PrivateViewModel = hiltViewModel()) {
  val context = LocalContext.current

  observeLifecycle { _, event ->
    if (event in setOf(Lifecycle.Event.ON_RESUME)) {
      val intent = context.getActivity()?.intent
      // Only view intents that carry a URI are taken; other intents are left untouched.
      if (intent?.action == Intent.ACTION_VIEW && intent.data != null) {
        viewModel.appState.setPendingDeepLink(intent.data)
        // Called after the data is stored, so the URI is already in appState when the intent is
        // cleared.
        context.clearActivityIntent()
      }
    }
  }
}
