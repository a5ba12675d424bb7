/*
 * On each call, fetches the channel from controllerProvider and emits OnSendOtp with the context,
 * which must be an Activity or the cast throws.
 */
package app.login

import android.app.Activity
import android.content.Context

class LineLoginLauncher(
    private val controllerProvider: () -> PhoneLoginViewModel.UiEffectChannel,
    private val context: Context
):() -> Unit {
    override fun invoke() {
        controllerProvider().emit(
            PhoneLoginViewModel.UiEvent.OnSendOtp(context as Activity)
        )
    }
}
