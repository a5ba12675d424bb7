/*
 * Uploads a new avatar bitmap and writes the result back into MyProfileEditViewModel. run collects
 * each Response produced by uploadAvatar inside a flow builder and hands it to processResponse.
 * The success path stores the returned URL in the shared mutableState.
 */
package app.profile.viewmodel

import android.graphics.Bitmap
import app.profile3.uploadAvatar
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UploadAvatarCoroutine2(private val scope:CoroutineScope, private val viewModel: MyProfileEditViewModel, private val bitmap: Bitmap) {

    /**
     * Suspends until the flow completes. On both success and error, avatar loading is cleared;
     * errors are also shown from a coroutine launched in scope.
     */
    suspend fun run() {
        return flow<Response<*>> {
          uploadAvatar(bitmap, viewModel.profileUseCases)
        }.collect { response: Response<*> ->
            viewModel.processResponse(
                response as Response<String>,
                onSuccess = { url: String? ->
                    viewModel.mutableState.update {
                        it.copy(photoURL =  url!!)
                    }
                    viewModel.setAvatarLoading(false)
                },
                onError = { message: String->
                    viewModel.setAvatarLoading(false)
                    scope.launch {
                        viewModel.showError(message, true)
                    }
                }
            )
        }
    }
}
