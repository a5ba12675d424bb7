/*
 * Waits 200 ms without blocking the thread, then requests focus on the given FocusRequester.
 */
package app.login

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class VerifySmsOtpDelayCoroutine(
    private val focusRequester: FocusRequester
){
    suspend fun invoke() {
        delay(200)
        focusRequester.requestFocus()
    }
}
