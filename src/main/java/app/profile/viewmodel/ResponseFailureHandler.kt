/*
 * Acts as a string callback that logs a failure and then shows the message as an error through a
 * coroutine launched in the given scope.
 */
package app.profile.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResponseFailureHandler(
    private val scope: CoroutineScope,
    private val viewModel: ProfileNotificationSettingViewModel
): (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("ProfileNotificationSettingViewModel", "responseHandler FAIL")
        scope.launch {
            ProfileNotificationUpdateCoroutine(
                viewModel,
                message
            ).run()
        }
    }
}
