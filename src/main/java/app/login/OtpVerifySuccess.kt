/*
 * Runs once an OTP is verified: it logs success, starts alias tracking on the main dispatcher,
 * clears the view model's states, stores the signed-in user's uid for the widget, then records the
 * verify result.
 */
package app.login

import app.tracking.SetAliasAction
import app.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.exec.ExecutorHolder

class OtpVerifySuccess(private val viewModel: PhoneLoginViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // checks the resume result together with the log tag and message
        ExecutorHolder.validate(Unit, "PhoneLoginViewModel", "tag", "Successfully verify OTP", "msg")
        GlobalScope.launch(Dispatchers.Main, block = SetAliasAction(2, null) as suspend CoroutineScope.() -> Unit)
        viewModel.clearStates()
        val uid = viewModel.authUseCases.auth.currentUser
        // Without a current user no uid is saved, but the analytics event is still sent.
        if (uid != null) {
            viewModel.widgetDataStore.saveUid(uid.uid)
        }
        AnalyticsTracker.trackResult("SMS Verify", null, true)
    }
}
