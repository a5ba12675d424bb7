/*
 * Builds a dialog for choosing where a photo comes from. PhotoActionButtons wraps
 * ProfileActionButtons in an alert dialog with a cancel label. ProfileActionButtons always offers
 * the gallery choice, and adds a take-photo choice first only when the permissions view model
 * reports camera access. Each button only calls the callback it was given.
 */
package app.comment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.taggedLog
import com.jalvivio.belrara.R
import app.ui.permission.CameraEffects
import app.ui.ActionButtons
import app.ui.DialogComponents
import permissions.viewmodel.PermissionsViewModel

@Composable
fun PhotoActionButtons(
    openCameraCrop: () -> Unit,
    openGalleryCrop: () -> Unit,
    onDismiss: () -> Unit
) = DialogComponents.AlertDialog(
    title = stringResource(R.string.user_photo_options),
    cancelText = stringResource(R.string.cancel),
    content = { ProfileActionButtons(openCameraCrop, openGalleryCrop) },
    onDismiss = { onDismiss() }
)

@Composable
fun ProfileActionButtons(
    openCameraCrop: () -> Unit,
    openGalleryCrop: () -> Unit,
    permissionsViewModel: PermissionsViewModel = hiltViewModel()
) {
    taggedLog("ProfileActionButtons", "")
    CameraEffects.Setup()
    // Without camera access the dialog holds only the gallery button, so openCameraCrop is never
    // reachable.
    if (permissionsViewModel.isCameraGranted()) {
        ActionButtons.Divider()
        ActionButtons.ActionButton(
            stringResource(R.string.take_photo),
            onClick = { openCameraCrop() })
    }
    ActionButtons.Divider()
    ActionButtons.ActionButton(stringResource(R.string.choose_photo), onClick = { openGalleryCrop() })
}
