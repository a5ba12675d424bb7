/*
 * Ends a Twitter sign-in: it hides loading, then hands the result to the view model tagged
 * "twitter".
 */
package app.auth2

import com.google.firebase.auth.AuthResult
import app.login.VerifyViewModel

class AuthResultHandler(
    private val viewModel: VerifyViewModel
) : Function1<AuthResult, Unit> {

    override fun invoke(result: AuthResult) {
        viewModel.hideLoading()
        viewModel.handleAuthResult(result, "twitter")
    }
}
