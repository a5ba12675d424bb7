/*
 * Renders the phone login button, tagged "phoneLoginButton" through withTag. A click logs the
 * "phone" sign-up start, then leaves navigation to the caller.
 */
package app.auth2

import com.jalvivio.belrara.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.components.RoundButton
import app.ui.theme.AppColors
import app.ui.theme.withTag

@Composable
fun PhoneLoginButton(
    mixPanelLogSignUpStart: (String) -> Unit,
    onGotoPhoneLoginScreen: () -> Unit
) {
    // There is no network check or loading state here, unlike the LINE and Twitter buttons.
    RoundButton(
        modifier = Modifier
            .withTag("phoneLoginButton"),
        iconRes = R.drawable.icon_sms_circle,
        textRes = R.string.phone_login,
        textColor = Color.White,
        backgroundColor = AppColors.loginButtonColor,
        onClick = {
            mixPanelLogSignUpStart("phone")
            onGotoPhoneLoginScreen()
        }
    )
}
