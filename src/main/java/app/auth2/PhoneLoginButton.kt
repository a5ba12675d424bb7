package app.auth2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import Y0.n0_2
import app.components.RoundButton
import app.ui.theme.AppColors
import theme.withTag

/**
 * Unlike the other buttons this one performs no network check and shows no loading state;
 * navigation is left to the caller.
 */
@Composable
fun PhoneLoginButton(
    mixPanelLogSignUpStart: (String) -> Unit,
    onGotoPhoneLoginScreen: () -> Unit
) {
    // The "phoneLoginButton" tag lets tests locate this button.
    RoundButton(
        modifier = Modifier
            .withTag("phoneLoginButton"),
        iconRes = R.drawable.icon_sms_circle,
        textRes = R.string.phone_login,
        contentColor = n0_2.e,
        containerColor = AppColors.loginButtonColor,
        onClick = {
            mixPanelLogSignUpStart("phone")
            onGotoPhoneLoginScreen()
        }
    )
}
