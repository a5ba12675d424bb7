/*
 * Invoking the object with a NavGraphBuilder adds four enter-from-right destinations, so it can be
 * passed wherever a graph-building lambda is expected. The welcome and login routes show the same
 * LoginScreen and pop one entry on back. The phone routes pass the view model's uiEffects as a
 * getter lambda, read whenever the screen calls it.
 */
package app.navigation

import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import app.login.LoginByPhoneScreen
import app.login.LoginScreen
import app.login.PhoneLoginViewModel
import app.login.VerifyScreen
import app.util.activityViewModel
import navigation.compose.composableAnimationEnterFromRight

/**
 * Registers the signed-out screens: welcome, login, phone number and code verification. The phone
 * and verify screens share the activity's PhoneLoginViewModel, which carries the sent code.
 */
object ComposeCallsTwo : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composableAnimationEnterFromRight(LoginRoute.WelcomeScreen.instance.route) {
            // Read inside the destination, so the controller provided by the enclosing host is
            // used.
            val navController = LocalNavController.current
            LoginScreen(onBack = { navController.popBackStack() })
        }
        navGraphBuilder.composableAnimationEnterFromRight(LoginRoute.LoginScreen.instance.route) {
            val navController = LocalNavController.current
            LoginScreen(onBack = { navController.popBackStack() })
        }
        navGraphBuilder.composableAnimationEnterFromRight(LoginRoute.LoginByPhoneScreen.instance.route) {
            val phoneLoginVM: PhoneLoginViewModel = activityViewModel()
            LoginByPhoneScreen(
                // Back goes through the screen's events, which clear the typed number and go back.
                onBack = { ScreenResultHandler { phoneLoginVM.uiEffects }() },
                phoneLoginVM = phoneLoginVM,
                uiEffect = { phoneLoginVM.uiEffects },
            )
        }
        navGraphBuilder.composableAnimationEnterFromRight(LoginRoute.LoginVerifyScreen.instance.route) {
            val phoneLoginVM: PhoneLoginViewModel = activityViewModel()
            // One remembered scope is shared by VerifyScreen and the back handler, and it is
            // cancelled when this destination leaves composition.
            val scope = rememberCoroutineScope()
            // A new BackNavigationLauncher is built on each back press and given a getter for
            // uiEffects.
            VerifyScreen(
                onBack = { BackNavigationLauncher(scope) { phoneLoginVM.uiEffects }() },
                coroutineScope = scope,
                uiEffect = { phoneLoginVM.uiEffects },
                viewModel = phoneLoginVM,
            )
        }
    }
}
