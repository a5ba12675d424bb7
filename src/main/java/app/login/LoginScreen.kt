/*
 * Builds the login screen in Jetpack Compose. LoginScreen reads the navigation controller from a
 * composition local and gives LoginScreenContent a phone-login callback, so the content composable
 * never touches navigation itself. The content stacks three groups: a logo with a welcome message,
 * four sign-in buttons that all share one SignUpTracker instance, and the LoginButtons footer.
 * LoginButtons opens the terms and privacy texts as bottom sheets through a Hilt-provided view
 * model. It adds an extra footer line only for some device languages.
 */
package app.login

import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.GoogleLoginButton
import app.auth2.LineLoginButton
import app.auth2.PhoneLoginButton
import app.auth2.TwitterLoginButton
import app.components.titledSection
import app.navigation.LocalNavController
import app.layout.BaseLayout
import app.navigation.LoginRoute
import app.ui.button.ActionIconButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.ThemeLocals
import app.util.taggedLog
import sheet.BottomSheetViewModel
import sheet.SheetDestination

@Composable
fun LoginScreen(onBack: () -> Unit, ) {
    taggedLog("LoginScreen")
    // The controller is captured here, but navigate runs only when the lambda is invoked from the
    // phone button.
    val navController  = LocalNavController.current

    LoginScreenContent(onBack, onGotoPhoneLoginScreen = {
        navController.navigate(LoginRoute.LoginByPhoneScreen.instance.route)
    })
}

@Composable
fun LoginScreenContent(onBack: () -> Unit, onGotoPhoneLoginScreen: () -> Unit, ) {
    taggedLog("LoginScreenContent")

    // The top bar has an empty title and a back icon that calls onBack directly.
    BaseLayout(
        topBar = {
            titledSection(
                title = "",
                navigationIcon = {
                    ActionIconButton(onBack)
                }
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Under Arrangement.SpaceBetween the spare height is split evenly between the five
                // children. This leading spacer therefore keeps a fixed 16-dp gap above the logo
                // group even when the screen is tall.
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                Column(
                    modifier = Modifier
                        .padding(top = Spacing.spacing20)
                        .padding(horizontal = Spacing.spacing20),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The content description is the literal resource name, not a localized
                    // string.
                    Image(
                        painter = painterResource(id = R.drawable.ic_app_logo),
                        contentDescription = "ic_app_logo",
                        modifier = Modifier.size(80.dp)
                    )
                    Text(
                        text = stringResource(R.string.onboarding_message),
                        style = ThemeLocals.LocalTypography.current.bodyLarge,
                        modifier = Modifier
                            .padding(Spacing.spacing16),
                        textAlign = TextAlign.Center,
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing20),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All four buttons receive the same companion-object tracker. Which
                    // login-method string reaches it is decided inside each button.
                    GoogleLoginButton(mixPanelLogSignUpStart = SignUpTracker.signUpTracker)
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    TwitterLoginButton(mixPanelLogSignUpStart = SignUpTracker.signUpTracker)
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    LineLoginButton(mixPanelLogSignUpStart = SignUpTracker.signUpTracker)
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    // Only the phone button gets a navigation callback. In LoginScreen this pushes
                    // the LoginByPhoneScreen route.
                    PhoneLoginButton(mixPanelLogSignUpStart = SignUpTracker.signUpTracker, onGotoPhoneLoginScreen = onGotoPhoneLoginScreen)
                }

                Spacer(modifier = Modifier.height(Spacing.spacing16))

                // Vertical padding here adds to the 20-dp top padding inside LoginButtons, so the
                // disclaimer sits 40 dp below the spacer above.
                Box(
                    modifier = Modifier.padding(vertical = Spacing.spacing20)
                ) {
                    LoginButtons()
                }
            }
        }
    )
}

/**
 * The view model is a default parameter, so a caller or preview can pass its own
 * BottomSheetViewModel instead of the Hilt one.
 */
@Composable
fun LoginButtons(viewModel: BottomSheetViewModel = hiltViewModel()) {
    // The context is read only to check the device's primary language for the footer below.
    val context = LocalContext.current

    // Both links open an expanded sheet through the shared BottomSheetViewModel instead of
    // navigating to a new route.
    val onClickTerms: () -> Unit = {
        viewModel.show(SheetDestination.SheetTermOfService, isExpanded = true)
    }
    val onClickPrivacy: () -> Unit = {
        viewModel.show(SheetDestination.SheetPrivacyPolicy, isExpanded = true)
    }

    val typography = ThemeLocals.LocalTypography.current
    // The disclaimer and the joining word use the secondary color. The two link texts keep the
    // theme's default label color, which is what marks them as tappable.
    val textColor = AppColors.secondaryText
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.login_disclaimer),
            style = typography.labelLarge.copy(color = textColor),
            modifier = Modifier.padding(top = Spacing.spacing20),
            textAlign = TextAlign.Center,
        )

        // The terms link, the joining word and the privacy link form one line. Only the two outer
        // texts are clickable.
        Row(
            modifier = Modifier
        ) {
            Text(
                text = stringResource(id = R.string.terms_of_service),
                style = typography.labelLarge,
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = onClickTerms)
            )
            // The 3-dp horizontal padding stands in for the spaces around the joining word.
            Text(
                text = stringResource(id = R.string.and),
                style = typography.labelLarge.copy(color = textColor),
                modifier = Modifier.padding(horizontal = 3.dp)
            )
            Text(
                text = stringResource(id = R.string.privacy_policy),
                style = typography.labelLarge,
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = onClickPrivacy)
            )
        }

        // locales[0] is the user's first preferred locale, and language is its bare language code
        // without region. For example, a device set to ja-JP yields "ja" and shows the footer,
        // while en-US yields "en" and hides it.
        val langCodes = listOf("ja", "zh")
        if (langCodes.contains(context.resources.configuration.locales[0].language)) Text(
            text = stringResource(id = R.string.disclaimer_footer),
            style = typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}
