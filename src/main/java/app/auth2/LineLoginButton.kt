/*
 * Renders the LINE login button and runs the whole round trip. A click goes ahead only with a
 * network connection. It logs the start, shows loading and launches the LINE login activity
 * through a launcher kept across recompositions. When that activity returns, loading is hidden and
 * the result is parsed. Only a result with both a profile and an access-token string reaches the
 * view model's verification, along with the hosting activity.
 */
package app.auth2

import com.jalvivio.belrara.R

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.Color
import app.components.RoundButton
import linelogin.LineLoginHelper
import app.ui.theme.AppColors
import app.login.VerifyViewModel

@Composable
fun LineLoginButton(
    mixPanelLogSignUpStart: (String) -> Unit,
    viewModel: VerifyViewModel = run {
        // The view model is scoped to the hosting activity
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // Providing the activity as the owner makes viewModel() resolve from the activity's store,
        // so buttons in that activity share one instance.
        var activityViewModel: VerifyViewModel? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            activityViewModel = viewModel<VerifyViewModel>()
        }
        activityViewModel!!
    }
) {
    val context = LocalContext.current
    // A precondition: the context must be an Activity, or this cast throws.
    val activity = context as Activity
    val lineLoginLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        viewModel.hideLoading()
        val loginResult = LineLoginHelper.parseLoginResult(result)
        // hideLoading has already run, so each early return below leaves no pending loading call
        // behind.
        if (loginResult == null) return@rememberLauncherForActivityResult
        val profile = loginResult.lineProfile ?: return@rememberLauncherForActivityResult
        val accessToken = loginResult.lineCredential?.accessToken?.tokenString
            ?: return@rememberLauncherForActivityResult

        viewModel.verifyLineAuthToken(profile, accessToken, activity)
    }
    RoundButton(
        iconRes = R.drawable.icon_line,
        textRes = R.string.line_login,
        textColor = Color.White,
        backgroundColor = AppColors.loginButtonColor,
        onClick = {
            if (viewModel.hasNetworkConnection()) {
                mixPanelLogSignUpStart("line")
                viewModel.showLoading()
                LineLoginHelper.startLogin(context, lineLoginLauncher)
            }
        }
    )
}
