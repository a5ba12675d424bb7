/*
 * Logs the request and, when the view model reports a network connection, starts the avatar upload
 * as a background job.
 */
package app.profileinit

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.profile.viewmodel.ProfileInitViewModel
import app.profile.viewmodel.UploadAvatarCoroutine
import app.util.taggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun uploadAvatarContinuation(
    viewModel: ProfileInitViewModel,
    uri: Uri,
) {
    taggedLog(
        "InitProfileViewModel",
        "uploadAvatar(uri=$uri)"
    )
    if (viewModel.hasNetworkConnection()) {
        // Launched in viewModelScope on IO, so this returns without waiting for the upload; with
        // no connection, nothing is started.
        viewModel.viewModelScope.launch(context = Dispatchers.IO) {
            UploadAvatarCoroutine(viewModel, uri).run(this)
        }
    }
}
