/*
 * Shows a QR scanning screen that turns a successful scan into navigation to that user's profile.
 * The screen collects the view model's scanResults with a ScanResultHandler, which logs the scan,
 * resets and resumes the scanner, then passes the found user back. The top bar's photo button
 * opens an image picker and sends a chosen image to the view model through ScanUriHandler. The
 * hint button below the live scanner calls uploadImage instead.
 */
package app.qrcode

import com.jalvivio.belrara.R

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.components.titledSection
import app.navigation.LocalNavController
import app.friend.viewmodel.QRCodeScannerViewModel
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.scanner.qrcode.QRCodeScanner
import app.ui.button.IconButton
import app.ui.button.TextButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.LogComposition
import app.util.taggedLog
import com.jalvivio.belrara.data.model.User

private const val TAG = "QRCodeScannerScreen"

@Composable
fun QRCodeScannerScreen(onBack: () -> Unit, scannerVM: QRCodeScannerViewModel) {
    LogComposition("QRCodeScannerScreen")

    val context = LocalContext.current
    val navController = LocalNavController.current

    // Fills the {userId} and {entryPoint} placeholders of the profile route template; a user with
    // id 42 gives the route with 42 and "QR code" in those slots. The trailing Unit fixes the
    // lambda's type as (User) -> Unit, which ScanResultHandler takes.
    val onUserFound = { user: User ->
        val userId = user.id
        taggedLog(TAG, "onGotoTargetUserProfile userId=$userId")
        val route = NavRoute.TargetUserScreen.route
            .replace("{userId}", userId)
            .replace("{entryPoint}", "QR code")
        navController.navigate(route)
        Unit
    }

    // Gather results from the scanner
    LaunchedEffect(key1 = context) {
        // Collection lasts until the screen leaves composition, and restarts if context changes.
        // ScanResultHandler ignores every result except ScanSuccess.
        scannerVM.scanResults.collect(
            ScanResultHandler(
                context, scannerVM, onUserFound
            )
        )
    }

    BaseLayout(
        topBar = {
            titledSection(
                title = stringResource(R.string.scan_code),
                onBack = { onBack() },
                action2 = { ScanLoadingIndicator(onImageSelected = ScanUriHandler(scannerVM)) }
            )
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(Spacing.spacing20)
            )
            QRCodeScanner()
            Spacer(
                modifier = Modifier.height(Spacing.spacing20)
            )
            // Tapping the hint calls the view model's uploadImage, which is a separate path from
            // the top-bar picker.
            ScanHintContent(
                onClick = { scannerVM.uploadImage() }
            )
        }
    }
}

@Composable
fun ScanHintContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier.padding(horizontal = Spacing.spacing16),
        contentAlignment = Alignment.TopStart
    ) {
        TextButton(
            text = stringResource(R.string.scan_hint),
            icon = R.drawable.ic_qr_code,
            contentColor = AppColors.gray,
            onClick = { onClick() }
        )
    }
}

@Composable
fun ScanLoadingIndicator(onImageSelected: (Uri) -> Unit = {}) {
    // Only forward a picked image to the callback
    val onResult = remember(onImageSelected) {
        { uri: Uri? -> if (uri != null) onImageSelected(uri) }
    }
    // A dismissed picker yields a null Uri, which onResult drops, so onImageSelected only ever
    // receives a real image.
    val imagePicker = rememberLauncherForActivityResult(
        contract = PickImageContract(),
        onResult = onResult
    )
    IconButton(iconRes = R.drawable.ic_photo) {
        imagePicker.launch("image/*")
    }
}
