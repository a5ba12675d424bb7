/*
 * Renders a single photo comment in Compose. renderCommentItem lays out the sender avatar, a
 * highlighted bubble with name, badges and message, and a footer. renderCommentContent turns the
 * message into an annotated string with a styled mention prefix and underlined https links, then
 * routes taps to the mentioned profile or to the link. Every user action emits a
 * PhotoCommentViewModel.UiEvent through the channel that uiEffect returns when the action happens.
 * A long press on the row or on the message text runs one shared handler, which fades the bubble
 * highlight and asks for the comment menu.
 */
package photo.comment

import android.util.Patterns
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.components.ProfileAvatar
import text.LongClickableText as ClickableText
import app.components.UserNameWithBadges
import app.photo.info.TimeAgo
import app.ui.theme.AppColors
import app.ui.theme.commentShape
import app.ui.theme.contentPadding
import app.ui.theme.spacingMedium
import app.timeline.viewmodel.PhotoCommentViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasMention
import com.jalvivio.belrara.data.model.hasYellowBadge
import kotlinx.coroutines.launch
import app.util.taggedLog

object CommentViews {
    /**
     * Builds the annotated message and shows it as clickable text. A tap on offsets 1 through
     * mention.length emits GoToTargetProfile with the stored mention id. Any other tap is checked
     * for a link, and a long press calls onTap. uiEffects is a function, so the channel is read
     * only when an event fires.
     */
    @Composable
    fun renderCommentContent(comment: Comment, onTap: () -> Unit, uiEffects: () -> PhotoCommentViewModel.UiEffectChannel) {
        taggedLog("CommentContent", mapOf("comment" to comment))

        val uriHandler = LocalUriHandler.current
        // Opens a link only when a "url" annotation covers the tapped offset. Taps on plain text
        // find no annotation and do nothing.
        fun onUrlClick(annotatedString: AnnotatedString, offset: Int) {
            annotatedString.getStringAnnotations(tag = "url", start = offset, end = offset).firstOrNull()?.let { annotation ->
                uriHandler.openUri(annotation.item)
            }
        }

        // Empty when the comment has no mention. mention.length is then zero, so no prefix is
        // built and the click handler's profile branch can never match.
        val mention = if (comment.hasMention()) "@" + comment.mentionName else ""
        // remember has no keys, so the string is built on first composition and reused on
        // recomposition.
        val annotatedText = remember {
            val messageText = comment.message
            buildAnnotatedString {
                // Length of the "@name " prefix in front of the message
                var prefixLength = mention.length
                if (mention.length > 0) {
                    pushStyle(SpanStyle(color = AppColors.mention, fontWeight = FontWeight.SemiBold))
                    append(mention)
                    // The annotation tag is the mention text itself, and its value is mentionId,
                    // or an empty string when that is null. The click handler looks it up by this
                    // tag over the whole string.
                    pushStringAnnotation(tag = mention, annotation = comment.mentionId ?: "")
                    // Restores normal color and weight so the space and the message are not drawn
                    // in mention style.
                    pushStyle(SpanStyle(color = AppColors.primaryText, fontWeight = FontWeight.Normal))
                    append(" ")
                    // Counts the separating space so that URL offsets, found in the raw message,
                    // shift past the whole prefix. Example: mention "@ann" gives prefixLength 5,
                    // so a URL word at message index 4 with length 12 is annotated and styled over
                    // 9 to 21.
                    prefixLength++
                }
                append(messageText)

                // Simple logic to find URLs for annotation
                Regex("\\s+").split(messageText).filter { word ->
                    Patterns.WEB_URL.matcher(word).matches()
                }.forEach { word ->
                    if (word.startsWith("https://")) {
                        val start = messageText.indexOf(word)
                        val end = start + word.length
                        // onUrlClick queries this "url" tag.
                        addStringAnnotation(
                            tag = "url",
                            annotation = word,
                            start = start + prefixLength,
                            end = end + prefixLength
                        )
                        // The link style covers the same range as the annotation, so the
                        // underlined text is exactly the tappable area.
                        addStyle(
                            SpanStyle(color = AppColors.link, textDecoration = TextDecoration.Underline),
                            start + prefixLength,
                            end + prefixLength
                        )
                    }
                }
                // When a prefix was built, pop closes the most recently pushed item. With no
                // mention nothing was pushed, so pop throws and the empty catch ignores it.
                try {
                    pop()
                } catch (e: Exception) {
                }
            }
        }

        // ClickableText is the imported LongClickableText, which takes both onClick and
        // onLongClick.
        ClickableText(
            text = annotatedText,
            style = MaterialTheme.typography.bodyLarge,
            onClick = { offset ->
                if (offset > 0 && offset <= mention.length) {
                    annotatedText.getStringAnnotations(tag = mention, start = 0, end = annotatedText.length).firstOrNull()?.let { annotation ->
                        uiEffects().emit(PhotoCommentViewModel.UiEvent.GoToTargetProfile(annotation.item))
                    }
                } else {
                    onUrlClick(annotatedText, offset)
                }
            },
            onLongClick = { onTap() }
        )
    }

    /**
     * Footer under the bubble: the relative time, a separator, and a Reply label whose click emits
     * OnClickReplyComment with this comment. The trailing weighted Spacer fills the remaining
     * width so these items stay at the start.
     */
    @Composable
    fun renderFooterReplyAndDateTime(uiProps: CommentItemUiProps) {
        taggedLog("CommentFooterReplyAndDateTime", mapOf("uiProps" to uiProps))

        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                TimeAgo(uiProps.comment.createdAt)
                Text(
                    text = "・",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.secondaryText),
                )
                Text(
                    text = stringResource(id = R.string.reply),
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.secondaryText),
                    modifier = Modifier.clickable {
                        uiProps.uiEffect().emit(PhotoCommentViewModel.UiEvent.OnClickReplyComment(uiProps.comment))
                    }
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * Lays out one comment: the avatar at 28 dp for a child reply or 38 dp otherwise, then a
     * column holding the bubble and the footer.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderCommentItem(uiProps: CommentItemUiProps) {
        taggedLog("CommentItem", mapOf("uiProps" to uiProps))

        val coroutineScope = rememberCoroutineScope()
        // The bubble background starts in the highlight color, and the first long press fades it
        // to transparent. Later long presses animate from transparent to transparent, so nothing
        // further changes on screen.
        val flashColor = remember { Animatable(AppColors.commentHighlight) }

        // Shared by the row and the message text. It starts the fade (a 200 ms delay, then 500 ms)
        // in the composition's scope without waiting for it, and emits OnCommentMoreClick at once.
        val onLongClick = {
            coroutineScope.launch {
                flashColor.animateTo(
                    targetValue = Color.Transparent,
                    animationSpec = tween(durationMillis = 500, delayMillis = 200)
                )
            }
            uiProps.uiEffect().emit(PhotoCommentViewModel.UiEvent.OnCommentMoreClick(uiProps.comment))
        }

        val comment = uiProps.comment

        // The whole row takes long presses with no ripple. onClick is empty, so a plain tap on the
        // row does nothing.
        Row(
            modifier = Modifier
                .contentPadding()
                .padding(vertical = spacingMedium)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onLongClick = { onLongClick() },
                    onClick = {},
                ),
        ) {
            // Tapping the avatar emits GoToTargetProfile with the sender's id.
            Box(
                modifier = Modifier.clickable {
                    uiProps.uiEffect().emit(PhotoCommentViewModel.UiEvent.GoToTargetProfile(uiProps.comment.senderId))
                }
            ) {
                // senderImage must be non-null here, or the !! throws.
                ProfileAvatar(uiProps.comment.senderImage!!, comment.senderName, if (uiProps.isChild) 28 else 38)
            }
            Spacer(modifier = Modifier.width(spacingMedium))
            Column {
                // drawBehind reads flashColor.value while drawing, so the animation redraws the
                // clipped bubble without recomposing its content.
                Column(
                    modifier = Modifier
                        .clip(commentShape)
                        .drawBehind { drawRect(color = flashColor.value) }
                ) {
                    Column(modifier = Modifier.padding(spacingMedium)) {
                        UserNameWithBadges(
                            name = comment.senderName,
                            hasBlueBadge = comment.hasBlueBadge(),
                            hasYellowBadge = comment.hasYellowBadge(),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        // Passes the same long-press handler as onTap, so a long press on the
                        // message text also fades the bubble and opens the menu.
                        renderCommentContent(comment, { onLongClick() }, uiProps.uiEffect)
                    }
                }
                renderFooterReplyAndDateTime(uiProps)
            }
        }
    }
}
