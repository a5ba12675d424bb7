/*
 * Logs the verified token, then reports login success to the view model with the LINE profile's
 * display name, its picture URL as text, and provider "line".
 */
package app.login

import com.linecorp.linesdk.LineProfile

class LineLoginSuccessCoroutine(
    private val viewModel: VerifyViewModel,
    private val profile: LineProfile
) {
    suspend fun invoke() {
        professionalLog(tag = "VerifyViewModel", msg = "Successfully verify token")

        viewModel.onLoginSuccess(profile.displayName, "${profile.pictureUrl}", "line")
    }
}
