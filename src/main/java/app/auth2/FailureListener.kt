/*
 * Handles a failed sign-in task by reporting the failure and hiding loading, without reading the
 * exception.
 */
package app.auth2

import com.google.android.gms.tasks.OnFailureListener
import app.login.VerifyViewModel

class FailureListener(private val viewModel: VerifyViewModel) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        viewModel.onLoginFailed()
        viewModel.hideLoading()
    }
}
