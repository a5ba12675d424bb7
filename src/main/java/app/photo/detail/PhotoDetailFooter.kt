/*
 * Renders the footer under a photo detail view: a row with the reaction summary on the left and a
 * comment button pushed to the right edge. PhotoDetailFooter reads everything from its props
 * object. It passes the react-bar callback straight through and wraps the reactions callback so it
 * fires only when the photo has reactions. CommentButton shows a bubble icon and a compact comment
 * count, and it throttles taps before calling the comment-sheet callback.
 */
package app.photo.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.clickableWithRipple
import app.ui.theme.screenPadding as horizontalScreenPadding
import androidx.compose.ui.platform.testTag
import app.helpers.CompactNumberFormatter
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.util.createTimeThrottle
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.hasReactions
import photo.reaction.PhotoReactedAtFooterPhoto

@Composable
fun CommentButton(commentCount: Int?, onClick: () -> Unit) {
  // Throttles taps so the comment sheet is not opened repeatedly.
  val throttle = remember { createTimeThrottle() }
  // Padding comes before clickableWithRipple in the chain, so the 8dp gap at the bottom lies
  // outside the ripple and the tap target.
  Box(
      modifier =
          Modifier.padding(bottom = 8.dp)
              .clickableWithRipple(onClick = { throttle.throttle { onClick() } })
              .testTag("commentButton")) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically) {
              ReactionBubble()
              // Null or zero hides the number, leaving only the bubble icon; a count of 0 shows no
              // text.
              if (commentCount != null && commentCount > 0) {
                Text(
                    CompactNumberFormatter.format(commentCount),
                    style =
                        MaterialTheme.typography.bodyMedium.copy(color = AppColors.iconTint),
                )
              }
            }
      }
}

@Composable
fun ReactionBubble() {
  val painter = painterResource(R.drawable.sf_bubble_right)
  Icon(
      painter = painter,
      contentDescription = "sf_bubble_right",
      modifier = Modifier.size(IconResources.iconSize),
      tint = AppColors.iconTint,
  )
}

@Composable
fun PhotoDetailFooter(uiProps: PhotoDetailFooterUIProps) {
  // Runs on every recomposition of this footer, not just once.
  taggedLog("PhotoDetailFooter", mapOf("uIProps" to uiProps))
  Row(
      modifier = Modifier.horizontalScreenPadding(),
      verticalAlignment = Alignment.CenterVertically) {
        val photo = uiProps.photo
        // Only opens the reactions list when the photo has reactions.
        val onClick = remember(uiProps) {{
          if (uiProps.photo.hasReactions()) uiProps.onViewReactions()
        }}
        PhotoReactedAtFooterPhoto(
            photo,
            uiProps.onShowReactBar,
            onClick,
        )
        // The weight takes all leftover width, pushing CommentButton to the end of the row.
        Spacer(Modifier.weight(1f))
        CommentButton(uiProps.photo.commentCount, uiProps.onOpenCommentSheet)
      }
}
