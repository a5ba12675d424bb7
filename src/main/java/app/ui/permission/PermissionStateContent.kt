package app.ui.permission

import androidx.compose.runtime.Composable
import e6.a_2
import e6.o_2
import e6.r_2
import e6.v_2

@Composable
internal fun PermissionStateContent(
    permissionState: a_2,
    rationaleContent: @Composable () -> Unit = { },
    deniedContent: @Composable () -> Unit = { },
    grantedContent: @Composable () -> Unit = { }
) = when {
    // b() is checked before a(), so when both are true the granted content wins; when neither is,
    // the denied content shows.
    permissionState.b() -> grantedContent()
    permissionState.a() -> rationaleContent()
    else -> deniedContent()
}

@Composable
internal fun PermissionStatusContent(
    permissionState: o_2,
    rationaleContent: @Composable () -> Unit = { },
    deniedContent: @Composable () -> Unit = { },
    grantedContent: @Composable () -> Unit = { }
) = when (permissionState.status) {
    is r_2.a_2 -> // Don't know if the permission is permanently denied or not
        if (v_2.d(permissionState.status)) {
            rationaleContent()
        } else {
            deniedContent()
        }
    // Any other status renders nothing, so none of the three slots is shown.
    r_2.b_2.a -> grantedContent()
    else -> {}
}
