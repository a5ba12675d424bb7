/*
 * Holds the composable content for two QR code destinations. One shows the user's own code with a
 * back action built from the current nav controller. The other shows the scanner backed by an
 * activity-scoped scanner view model. In both, the same action instance goes to VideoRoute and to
 * the screen.
 */
package app.compose.navgraph

import app.navigation.LocalNavController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.components.VideoRoute
import app.friend.viewmodel.QRCodeScannerViewModel
import app.util.activityViewModel
import app.qrcode.MyQRCodeScreen
import app.qrcode.QRCodeScannerScreen

internal object ShareNavGraphSingletons {
    val enterFromBottomLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = @Composable {
        val navCtrl = LocalNavController.current
        val goBack = NavigateBackAction(navCtrl)
        VideoRoute(goBack)
        MyQRCodeScreen(goBack)
    }
    val enterFromRightLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = @Composable {
        val nav = LocalNavController.current
        // scoped to the activity of the current context
        val vm = activityViewModel<QRCodeScannerViewModel>()
        // This action receives both the view model and the nav controller, so both are available
        // when it runs.
        val back = ResetAndExitAction(vm, nav)
        VideoRoute(back)
        QRCodeScannerScreen(back, vm)
    }
}
