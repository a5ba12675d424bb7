/*
 * Shows a QR scanner camera view when camera permission is granted, and a permission rationale
 * when it is not. The scanner view model comes from the activity's ViewModelStoreOwner, so it is
 * scoped to the activity. It is initialised once permission is granted, resumed on ON_RESUME and
 * reset on ON_STOP. Its view is hosted in a Box that is 240dp shorter than the screen, and corner
 * markers are drawn over its framing rect once the scanner is ready.
 */
package app.scanner.qrcode

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.observeLifecycle
import app.friend.viewmodel.QRCodeScannerViewModel
import app.qrcode.ScanResult
import com.jalvivio.belrara.presentation.common.permissions.RequestCameraPermission
import com.jalvivio.belrara.presentation.common.permissions.showWidgetPermissionRationale as ShowWidgetPermissionRationale
import permissions.viewmodel.PermissionsViewModel

@Composable
fun QRCodeScanner(
    // Resolved against the activity's ViewModelStoreOwner instead of the nearest one
    scannerViewModel: QRCodeScannerViewModel = runCatching {
        // The context must itself implement ViewModelStoreOwner, and otherwise the default
        // argument throws. A wrapped context would fail this cast.
        val activityOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<QRCodeScannerViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides activityOwner) {
            result = runCatching { viewModel<QRCodeScannerViewModel>() }
        }
        result!!.getOrThrow()
    }.getOrThrow(),
    permissionsViewModel:PermissionsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The key is the grant flag, so the effect relaunches when the flag flips, for example false
    // to true after the user grants. The inner check skips the launch made while the flag is
    // false.
    LaunchedEffect(permissionsViewModel.isCameraGranted()) {
        if(permissionsViewModel.isCameraGranted())  scannerViewModel.initScanner(context)

    }

    observeLifecycle{ _, event ->
        if (event == Lifecycle.Event.ON_RESUME) scannerViewModel.onEvent(ScanResult.ScanResume)
        if (event == Lifecycle.Event.ON_STOP) scannerViewModel.onEvent(ScanResult.ScanReset)
    }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp // Get screen height

    RequestCameraPermission()

    if(permissionsViewModel.isCameraGranted()){
        Box(
            modifier = Modifier.fillMaxWidth().height(screenHeight - 240.dp),
            contentAlignment = Alignment.TopStart) {
            // The view is held by the activity-scoped view model and may still be attached from an
            // earlier composition. Detaching it first lets AndroidView add it, because adding a
            // view that already has a parent throws.
            scannerViewModel.scannerView.value?.let { view ->
                AndroidView(
                    factory = {
                        if (view.parent != null) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        view
                    }
                )
            }

            // Show corner markers only when the scanner is ready
            if (scannerViewModel.scannerReady.value) {
                // The framing rect's pixel coordinates are drawn as they are, relative to the
                // Box's top-left corner.
                DrawCornerMarkers(scannerViewModel.framingRect.value)
            }
        }
    } else {
        ShowWidgetPermissionRationale()
    }
}
