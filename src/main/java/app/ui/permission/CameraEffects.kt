/*
 * Gathers the camera and microphone permission composables and a placeholder for the preview area.
 * CameraEffects exposes the same RequestCameraPermission under several names, plus a variant that
 * takes a grant callback and one that asks for the microphone.
 */
package app.ui.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.jalvivio.belrara.R
import android.Manifest
import com.jalvivio.belrara.presentation.common.permissions.RequestCameraPermission
import com.jalvivio.belrara.presentation.common.permissions.RequestAppPermissionOf
import com.jalvivio.belrara.presentation.common.permissions.RequestMicrophonePermission
import com.jalvivio.belrara.presentation.common.permissions.showMessageCard

/** The camera's permission requests, under the names the screens call them by. */
object CameraEffects {
    /**
     * Calling CameraEffects() with no arguments asks for the camera permission, the same as
     * handlePermission, Setup and CameraScreenEffect below.
     */
    @Composable
    operator fun invoke() = RequestCameraPermission()

    /** Asks for the camera permission; [onGranted] runs when the user grants it. */
    @Composable
    operator fun invoke(onGranted: () -> Unit) = RequestAppPermissionOf(Manifest.permission.CAMERA, onGranted)

    @Composable
    fun handlePermission() = RequestCameraPermission()

    @Composable
    fun Setup() = RequestCameraPermission()

    @Composable
    fun CameraScreenEffect() = RequestCameraPermission()

    /** Recording a video also records sound. */
    @Composable
    fun VideoRecordingEffect() = RequestMicrophonePermission()
}

/** Stands where the camera preview goes while the camera is not running: a dark square. */
@Composable
fun CameraPlaceholder() {
    // The box is a square as wide as the screen in dp; a 360 dp wide screen gets a 360 by 360 dp
    // box.
    val width = LocalConfiguration.current.screenWidthDp.dp
    Box(modifier = Modifier.size(width).background(AppColors.darkBackground))
}

/** Shown while the camera permission is missing: asks for it and says what it is for. */
@Composable
fun PermissionRequest() {
    // Both are composed together: the permission request and a card with the camera access
    // description.
    RequestCameraPermission()
    showMessageCard(stringResource(R.string.access_camera_description))
}
