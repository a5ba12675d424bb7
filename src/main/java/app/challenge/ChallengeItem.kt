/*
 * Renders one square challenge tile. It shows the preview photo, or the icon text centered when
 * there is no URL. A gradient strip at the bottom holds up to three lines of message, and a badge
 * in the corner marks tiles the user posted. A tap anywhere on the column goes through a
 * remembered throttle and then sends ChallengeItemClick(uiProps) to the handler read from
 * LocalChallengeTimelineEvent.
 */
package app.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R
import app.components.showPhoto
import app.drawingtools.ChallengeTimelineEventLocals
import app.drawingtools.LocalChallengeTimelineEvent
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.AppSizes
import app.ui.theme.ChallengeTheme
import app.ui.theme.s10
import app.ui.theme.s14
import app.ui.theme.s5
import app.util.createTimeThrottle
import app.util.taggedLog

@Composable
fun ChallengeItem(uiProps: ChallengeItemUIProps) {
  // This runs on every composition of the tile. Because the tag contains the id, the log shows how
  // often each tile recomposes.
  taggedLog(
      tag = "ChallengeItem-${uiProps.id}", params = mapOf("uiProps" to uiProps))
  // The composition local is read here, during composition, because .current cannot be read inside
  // the click lambda. The lambda captures the handler instead.
  val challengeTimelineEvent = LocalChallengeTimelineEvent.current
  // The remember call keeps one throttle per tile across recompositions. Without it, each
  // recomposition would create a new throttle and drop its state.
  val clickThrottle = remember { createTimeThrottle() }
  Column(
      modifier = Modifier.fillMaxSize().clickable {
        clickThrottle.throttle {
          challengeTimelineEvent(ChallengeItemClick(uiProps))
        }
      },
      verticalArrangement = Arrangement.spacedBy(s5)) {
    // aspectRatio(1f) makes the height equal to the width. Clip and border share AppShapes.card,
    // so the outline follows the clipped corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(AppShapes.card)
            .border(1.dp, AppColors.border.copy(alpha = 0.2f), AppShapes.card)) {
      // The field is a non-null String, so an empty string is the only fallback case. For example,
      // previewImageURL "" shows uiProps.icon in h4 instead of a photo.
      if (uiProps.previewImageURL.isNotEmpty()) {
        showPhoto(uiProps.previewImageURL)
      } else {
        Box(
            modifier = Modifier.fillMaxSize()) {
          Text(
              text = uiProps.icon,
              modifier = Modifier.align(Alignment.Center),
              style = MaterialTheme.typography.h4)
        }
      }
      // Message sits on a gradient overlay at the bottom of the preview
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.BottomCenter)
              .background(
                  brush =
                  Brush.verticalGradient(
                      listOf(
                          AppColors.overlay.copy(alpha = 0f),
                          AppColors.overlay.copy(alpha = 0.9f))))
              .padding(horizontal = s10)
              .padding(top = s14, bottom = s5)) {
        // Ellipsis with maxLines = 3 cuts longer messages short, so the overlay never grows past
        // three lines over the preview.
        Text(
            text = uiProps.message,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = ChallengeTheme.typography.labelLarge,
        )
      }
      // The badge is declared last in the Box, so it draws above both the photo and the gradient,
      // in the top-start corner.
      if (uiProps.isUserPosted) {
        Image(
            modifier = Modifier
                .padding(start = s10, top = s10)
                .size(AppSizes.badge)
                .align(Alignment.TopStart),
            contentScale = ContentScale.Fit,
            contentDescription = "user posted badge",
            painter = painterResource(id = R.drawable.bg_user_uploaded))
      }
    }
  }
}
