/*
 * Renders the Twitter login button and signs in through the Firebase Authentication provider flow
 * for "twitter.com". A click goes ahead only with a network connection. It logs the start, shows
 * loading, then starts the provider sign-in activity on the hosting activity. Success passes
 * through FunctionSuccessListener into AuthResultHandler. Cancellation goes straight to
 * hideLoading, and failure goes to FailureListener, so each outcome calls hideLoading.
 */
package app.auth2

import com.jalvivio.belrara.R

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.Color
import app.components.RoundButton
import app.ui.theme.AppColors
import app.login.VerifyViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

@Composable
fun TwitterLoginButton(
    mixPanelLogSignUpStart: (String) -> Unit,
    viewModel: VerifyViewModel = run {
        // The view model is scoped to the hosting activity
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // As in the LINE button, scoping to the activity's store shares one view model between
        // both buttons.
        var activityViewModel: VerifyViewModel? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            activityViewModel = viewModel<VerifyViewModel>()
        }
        activityViewModel!!
    }
) {
    val context = LocalContext.current
    val activity = context as Activity
    RoundButton(
        iconRes = R.drawable.icon_twitter,
        textRes = R.string.twitter_login,
        textColor = Color.White,
        backgroundColor = AppColors.loginButtonColor,
        onClick = {
            if (viewModel.hasNetworkConnection()) {
                mixPanelLogSignUpStart("twitter")
                val p = OAuthProvider.newBuilder("twitter.com")
                // Loading is shown before the task starts, so that each listener's hideLoading
                // closes it.
                viewModel.showLoading()
                FirebaseAuth.getInstance()
                    .startActivityForSignInWithProvider(activity, p.build())
                    .addOnSuccessListener(FunctionSuccessListener(AuthResultHandler(viewModel)))
                    .addOnCanceledListener {
                        viewModel.hideLoading()
                    }.addOnFailureListener(FailureListener(viewModel))
            }
        }
    )
}
