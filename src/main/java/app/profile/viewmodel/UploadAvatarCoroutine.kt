/*
 * Uploads a picked image as the avatar. It decodes the file at the Uri's path, resizes it and
 * sends it through uploadAvatar. Each response goes to processResponse: success stores the URL and
 * clears the uploading flag, while failure clears the flag and launches an error display on the
 * given scope.
 */
package app.profile.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.profile3.uploadAvatar
import app.util.BitmapUtils

class UploadAvatarCoroutine(
    private val viewModel: ProfileInitViewModel,
    private val imageUri: Uri
) {
    suspend fun run(scope: CoroutineScope) {
        // Set before any checks; the early return below clears it, otherwise the upload
        // handlers clear it.
        viewModel.setUploading(true)
        Log.d("InitProfileViewModel", "Uploading")

        // A Uri without a path, a file that can't be decoded, or a failed resize all make this
        // null, and each case ends in the early return below.
        val avatarBitmap: Bitmap? = imageUri.path?.let {
            BitmapUtils.getBitmapFromPath(it)
        }?.let { BitmapUtils.getResizedBitmap(it, 720, 50, 1f) }

        if (avatarBitmap == null) {
            viewModel.setUploading(false)
            return
        }

        flow<Response<*>> { uploadAvatar(avatarBitmap, viewModel.useCases) }.collect(
            UploadAvatarCollector(scope, viewModel)
        )
    }

    class UploadAvatarCollector(private val scope: CoroutineScope, private val viewModel: ProfileInitViewModel) : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            viewModel.processResponse(value as Response<String>, UploadAvatarSuccessHandler(viewModel), UploadAvatarFailHandler(scope, viewModel))
        }
    }
}
