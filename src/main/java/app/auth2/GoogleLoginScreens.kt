/*
 * Shows a round Google sign-in button that passes the Firebase result to a VerifyViewModel. A
 * click builds a sign-in client that asks for an ID token for the web client ID and for the email,
 * then launches its intent through the remembered Firebase auth launcher. The launcher reports
 * back through onAuthComplete or onAuthError, and each of these hides the loading state that the
 * click turned on.
 */
package app.auth2

import com.jalvivio.belrara.R

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import app.components.RoundButton
import app.login.VerifyViewModel
import app.login.rememberFirebaseAuthLauncher
import app.ui.theme.AppColors

/**
 * The default VerifyViewModel comes from the current context's ViewModelStore, so composition
 * throws IllegalStateException when that context is not a ViewModelStoreOwner.
 */
@Composable
fun GoogleLoginButton(
    mixPanelLogSignUpStart: (String) -> Unit,
    viewModel: VerifyViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    )
) {
    val ctx = LocalContext.current
    var user by remember { mutableStateOf<FirebaseUser?>(FirebaseAuth.getInstance().currentUser) }

    // Hides loading before handing the result on, and tags it "google", the same provider string
    // that onClick logs at sign-up start.
    fun onAuthComplete(result: AuthResult) {
        viewModel.hideLoading()
        user = result.user
        viewModel.handleAuthResult(result, "google")
    }

    fun onAuthError(e: ApiException) {
        viewModel.hideLoading()
        user = null
    }

    val launcher = rememberFirebaseAuthLauncher(
        onAuthComplete = ::onAuthComplete,
        onAuthError = ::onAuthError
    )

    val clientId = remember { ctx.getString(R.string.default_web_client_id) }

    fun onClick() {
        // With no connection a click does nothing: nothing is logged, no loading is shown and
        // nothing is launched.
        if (viewModel.hasNetworkConnection()) {
            mixPanelLogSignUpStart("google")
            viewModel.showLoading()
            // Configure Google Sign In
            val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(clientId)
                    .requestEmail()
                    .build()
            val signInClient = GoogleSignIn.getClient(ctx, gso)
            // Signing out first clears the Google account chosen last time, so the sign-in intent
            // can prompt for an account again instead of reusing it.
            signInClient.signOut()
            val signInIntent: Intent = signInClient.signInIntent

            launcher.launch(signInIntent)
        }
    }

    RoundButton(
        iconRes = R.drawable.ic_btn_google,
        textRes = R.string.continue_google,
        textColor = Color.White,
        backgroundColor = AppColors.primary,
        onClick = ::onClick
    )
}
