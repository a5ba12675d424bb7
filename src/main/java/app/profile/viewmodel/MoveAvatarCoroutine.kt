/*
 * Moves an avatar found at avatarPath to the server. It loads the image into a bitmap with Coil,
 * resizes it and uploads it. Each upload response goes to processResponse, where
 * AvatarUrlSuccessHandler stores the new URL and AvatarUploadFailLogger logs failures. Unlike
 * UploadAvatarCoroutine, this path never sets or clears the uploading flag.
 */
package app.profile.viewmodel

import android.graphics.Bitmap
import android.util.Log
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.profile3.uploadAvatar
import app.util.BitmapUtils

class MoveAvatarCoroutine(
    private val viewModel: ProfileInitViewModel,
    private val avatarPath: String
) {
    suspend fun run() {
        val bitmapPhoto: Bitmap? = BitmapUtils.getBimapByUrlWithCoil(
            viewModel.appContext, avatarPath
        )

        if (bitmapPhoto == null) {
            Log.d("InitProfileViewModel", "moveUserAvatarToOurServer bitmapPhoto is null so skipped.")
            return
        }

        val avatarBitmap: Bitmap? = BitmapUtils.getResizedBitmap(bitmapPhoto, 300, 50, 1f)

        // A failed resize ends run silently, unlike the logged load failure above, and nothing is
        // uploaded.
        if (avatarBitmap == null) return

        flow<Response<*>> { uploadAvatar(avatarBitmap, viewModel.useCases) }.collect(
            MoveAvatarCollector(viewModel)
        )
    }

    class MoveAvatarCollector(
        private val viewModel: ProfileInitViewModel
    ) : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            viewModel.processResponse(value as Response<String>, AvatarUrlSuccessHandler(viewModel), AvatarUploadFailLogger)
        }
    }
}
