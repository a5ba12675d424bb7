package app.login

import W0.s_2
import kotlinx.coroutines.delay

class VerifySmsOtpDelayCoroutine(
    private val focusRequester: s_2
){
    /**
     * Waits 200 ms before calling a on the focus requester.
     */
    suspend fun invoke() {
        delay(200)
        focusRequester.a()
    }
}
