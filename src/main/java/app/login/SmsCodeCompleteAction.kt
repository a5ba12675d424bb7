package app.login

import W0.j_2
import s0.V_2

class SmsCodeCompleteAction(
    private val otpState: j_2,
    private val code: String,
    private val onComplete: () -> Unit
): (V_2) -> Unit {
    override fun invoke(it: V_2) {
        // Calls k with 6 and n with false, then fires onComplete only for a full six-digit code.
        otpState.k(6)
        otpState.n(false)

        if (code.length == 6) onComplete()
    }
}
