/*
 * Draws the comment entry bar for the photo comment screen: an optional "replying to" banner while
 * reply is non-null, then a single-line text field whose text lives in local Compose state.
 * Sending goes through two steps. SendCommentButton first calls the form's send callback, which
 * drops focus, emits OnClickSendComment with the current text and reply, clears the text and emits
 * OnCancelReplyingTo. The button then starts sendCommentCoroutine, which waits one second and
 * sends ShowAskNotificationDialog to the CommentInputViewModel's confirmDialogController.
 */
package photo.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Comment
import app.components.TextFieldWithPlaceholder
import kotlinx.coroutines.launch
import app.ui.theme.AppColors.divider as DividerColor
import app.ui.theme.AppColors.gray as Grey
import app.ui.theme.AppColors.fieldBackground as InputFieldColor
import app.ui.theme.AppShapes.rounded as RoundedShape
import app.timeline.viewmodel.PhotoCommentViewModel

/**
 * uiEffect is called again at each emit rather than captured once, so every event goes to
 * whichever channel it returns at that moment; focusRequester is attached to the text field so
 * that a caller holding it can put focus into the input.
 */
@Composable
fun PhotoCommentInputForm(focusRequester: FocusRequester, reply: Comment?, uiEffect: () -> PhotoCommentViewModel.UiEffectChannel) {
    // Remembered text survives recomposition but is held only by this composable, so it resets to
    // empty if the form leaves composition.
    var text by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // The order matters: the send event reads text before it is reset to "", and
    // OnCancelReplyingTo is emitted after every send, whether or not a reply target was set.
    val doSendComment: () -> Unit = {
        // Drop focus from the input so the keyboard closes
        focusManager.moveFocus(FocusDirection.Down)
        focusManager.clearFocus(false)
        uiEffect().emit(PhotoCommentViewModel.UiEvent.OnClickSendComment(text, reply))
        text = ""
        uiEffect().emit(PhotoCommentViewModel.UiEvent.OnCancelReplyingTo)
    }


    // The banner depends only on the reply argument, so it disappears only when the caller passes
    // null after handling OnCancelReplyingTo.
    if (reply != null) {
        HorizontalDivider(thickness = 1.dp, color = DividerColor)
        Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp)
        ) {
            Text(stringResource(R.string.replying_to, reply.senderName), color = Grey, fontSize = 12.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            // The close icon only emits the cancel event; any text already typed stays in the
            // field.
            Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Clear",
                    modifier = Modifier
                            .padding(start = 2.dp)
                            .size(24.dp)
                            .clickable { uiEffect().emit(PhotoCommentViewModel.UiEvent.OnCancelReplyingTo) },
                    tint = Grey
            )
        }
    }
    HorizontalDivider(thickness = 1.dp, color = DividerColor)
    // Blank text, whether empty or whitespace only such as "  ", disables the send button; the
    // keyboard's Done action only drops focus and never submits the comment.
    TextFieldWithPlaceholder(
            modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(end = 10.dp),
            value = text, placeholder = stringResource(R.string.leave_a_comment),
            trailingIcon = { SendCommentButton(text.isBlank(), doSendComment) },
            onValueChange = { text = it },
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Text,
            keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.moveFocus(FocusDirection.Down)
                        focusManager.clearFocus(false)
                    }
            ),
            shape = RoundedShape,
            textStyle = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            backgroundColor = InputFieldColor
    )
}

/**
 * By default the view model comes from Hilt via hiltViewModel, scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun SendCommentButton(isTextBlank: Boolean, onClick: () -> Unit, viewModel: CommentInputViewModel = hiltViewModel()) {
    val scope = rememberCoroutineScope()

    // onClick runs synchronously before the coroutine starts; the scope belongs to this
    // composition, so if the button leaves composition during the 1000 ms delay, the coroutine is
    // cancelled and the dialog event is never sent.
    val onClickSendComment: () -> Unit = {
        onClick()
        scope.launch { sendCommentCoroutine(viewModel) }
    }

    Row(modifier = Modifier.padding(end = 2.dp)) {
        CommonButtons.TextButton(
                stringResource(R.string.send),
                onClick = onClickSendComment,
                wrapContent = true,
                disabled = isTextBlank
        )
    }
}
