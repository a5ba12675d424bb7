/*
 * Builds a suspend callback that, each time it runs, resolves the localized generic error string
 * and passes it to the view model's showError.
 */
package camera.screen

import android.content.Context
import com.jalvivio.belrara.R
import app.camera.viewmodel.CameraViewModel
import kotlinx.coroutines.CoroutineScope

fun onErrorFromCropper(
    listener: CameraViewModel,
    context: Context,
): suspend CoroutineScope.() -> Unit = {
    val errMsg = context.getString(R.string.something_went_wrong)
    listener.showError(msg = errMsg)
}
