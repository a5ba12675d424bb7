package app.ui.permission

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun PermissionStateContent(
    permissionState: MultiplePermissionsState,
    rationaleContent: @Composable () -> Unit = { },
    deniedContent: @Composable () -> Unit = { },
    grantedContent: @Composable () -> Unit = { }
) = when {
    // allPermissionsGranted is checked before shouldShowRationale, so when both are true the granted
    // content wins; when neither is, the denied content shows.
    permissionState.allPermissionsGranted -> grantedContent()
    permissionState.shouldShowRationale -> rationaleContent()
    else -> deniedContent()
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun PermissionStatusContent(
    permissionState: PermissionState,
    rationaleContent: @Composable () -> Unit = { },
    deniedContent: @Composable () -> Unit = { },
    grantedContent: @Composable () -> Unit = { }
) = when (permissionState.status) {
    is PermissionStatus.Denied -> // Don't know if the permission is permanently denied or not
        if (permissionState.status.shouldShowRationale) {
            rationaleContent()
        } else {
            deniedContent()
        }
    // Any other status renders nothing, so none of the three slots is shown.
    PermissionStatus.Granted -> grantedContent()
    else -> {}
}
