package app.login

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection

class SmsCodeCompleteAction(
    private val otpState: FocusManager,
    private val code: String,
    private val onComplete: () -> Unit
): (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        // Moves focus down and clears it, then fires onComplete only for a full six-digit code.
        otpState.moveFocus(FocusDirection.Down)
        otpState.clearFocus(false)

        if (code.length == 6) onComplete()
    }
}
