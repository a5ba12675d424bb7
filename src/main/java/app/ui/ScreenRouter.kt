/*
 * Picks which action sheet to show from the ScreenState variant. Each sheet gets fields of that
 * variant, and all but one also get the shared onDismiss callback. The mapping follows each
 * state's fields, not its name: ListState shows the user sheet, ContentState the photo sheet, and
 * FormState the camera and gallery choices. InfoState shows the comment sheet, ErrorState the
 * delete-account confirmation, and EmptyState the comment action sheet for a widget config id.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.comment.ui.ActionSheetPhoto
import app.comment.ui.PhotoActionButtons
import app.comment.ui.ShowCommentActionSheet
import app.comment.ui.ShowDeleteAccountSheet
import app.comment.ui.UserActionSheet
import app.comment.ui.CommentActionSheet.showCommentActionSheet

@Composable
fun Screen(
    currentScreen: ScreenState,
    onDismiss: () -> Unit,
) {
    // Any state not matched here falls into the empty else branch and shows nothing.
    when (currentScreen) {
        is ScreenState.ListState -> {
            UserActionSheet(
                user = currentScreen.user,
                isCurrentUser = currentScreen.isCurrentUser,
                onDismiss = onDismiss,
            )
        }

        is ScreenState.LoadingState -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // LoadingState shows only an empty Text, so the area stays blank.
                Text("")
            }
        }

        is ScreenState.ContentState -> {
            ActionSheetPhoto(
                photo = currentScreen.photo,
                canHide = currentScreen.canHidePhoto,
                onClickDownloadPhoto = currentScreen.onClickDownloadPhoto,
                onCLickHidePhoto = currentScreen.onClickHidePhoto,
                onDismiss = onDismiss
            )
        }

        is ScreenState.FormState -> {
            // winnerLauncher is passed as the camera action and getSinglMedia as the gallery
            // action.
            PhotoActionButtons(
                openCameraCrop = currentScreen.winnerLauncher,
                openGalleryCrop = currentScreen.getSinglMedia,
                onDismiss = onDismiss
            )
        }

        is ScreenState.InfoState -> {
            ShowCommentActionSheet(
                comment = currentScreen.comment,
                onDismiss = onDismiss
            )
        }

        is ScreenState.ErrorState -> {
            ShowDeleteAccountSheet(
                onDeleteAccount = currentScreen.onConfirm,
                onDismiss = onDismiss
            )
        }

        is ScreenState.EmptyState -> {
            // This branch alone passes no onDismiss. The sheet receives only the widget config id.
            showCommentActionSheet(
                widgetConfigId = currentScreen.widgetConfigId
            )
        }

        else -> {
        }
    }
}
