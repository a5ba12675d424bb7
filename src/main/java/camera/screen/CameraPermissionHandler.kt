/*
 * Checks the camera permission once on entry and starts the system request when it is missing.
 * Only a granted result calls onCameraGranted.
 */
package camera.screen

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Asks for the camera permission once when it is missing; onCameraGranted runs when the user
 * grants it.
 */
@Composable
fun CameraPermissionHandler(onCameraGranted: () -> Unit) {
    val context = LocalContext.current
    // Registered during composition, so the launcher exists before the effect uses it.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onCameraGranted()
    }
    // Keyed on Unit, so the check runs once for as long as the handler stays composed.
    LaunchedEffect(Unit) {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        // When the permission is already held, nothing is launched and onCameraGranted is not
        // called.
        if (!granted) launcher.launch(Manifest.permission.CAMERA)
    }
}
