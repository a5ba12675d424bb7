/*
 * Uploads the bitmap through profileRepository.uploadAvatar and emits Success with the returned
 * URL, or a generic localized Error otherwise.
 */
package app.profile3

import android.graphics.Bitmap
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response<*>>.uploadAvatar(imageBitmap: Bitmap,
                                                    useCases: ProfileUseCases) {
    try {
        val tag = "uploadAvatar(imageBitmap=$imageBitmap)"
        val avatarUrl = useCases.profileRepository.uploadAvatar(imageBitmap)
        // A null URL gets the same message as a thrown exception, so callers cannot tell the two
        // apart.
        if (avatarUrl != null) {
            emit(Response.Success(avatarUrl))
        } else {
            val msgRes = useCases.context.getString(R.string.there_was_a_problem_loading_your_profile)
            emit(Response.Error(msgRes))
        }
    } catch (e: Exception) {
        val msg ="uploadAvatar FAIL: ${e.stackTraceToString()}"
        val msgRes = useCases.context.getString(R.string.there_was_a_problem_loading_your_profile)
        emit(Response.Error(msgRes))
    }
}
