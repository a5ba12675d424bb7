/*
 * On upload failure, it logs the failure, clears the uploading flag and shows the failure message
 * through RetryAvatarUploadCoroutine.
 */
package app.profile.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadAvatarFailHandler(private val scope: CoroutineScope, private val viewModel: ProfileInitViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("InitProfileViewModel", "uploadAvatar FAIL")
        viewModel.setUploading(false)
        // launch returns at once, so the error is shown asynchronously after invoke has returned.
        scope.launch {
            RetryAvatarUploadCoroutine(viewModel, message).run()
        }
    }
}
