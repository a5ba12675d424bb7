/*
 * Stores the uploaded avatar URL and then clears the uploading flag. A null URL throws before the
 * flag is cleared.
 */
package app.profile.viewmodel

import android.util.Log

class UploadAvatarSuccessHandler(private val viewModel: ProfileInitViewModel) : (String?) -> Unit {
    override fun invoke(url: String?) {
        Log.d("InitProfileViewModel", "uploadAvatar SUCCESS")
        viewModel.setAvatarUrl(url!!)
        viewModel.setUploading(false)
    }
}
