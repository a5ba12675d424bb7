/*
 * Draws a footer pinned to the bottom of its parent Box, with a gradient from transparent to the
 * overlay color and a centered accent button labelled with the view_and_share string. The button
 * sits inside CAnimatedVisibility with a 300 ms duration and hands taps to onClick. The function
 * extends BoxScope, so it can only be called inside a Box, which is what makes
 * align(Alignment.BottomCenter) available to pin it.
 */
package app.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jalvivio.belrara.R
import animation.CAnimatedVisibility
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ChallengeTheme
import app.ui.theme.s10
import app.ui.theme.s14
import app.ui.theme.s26
import app.ui.theme.tappable

@Composable
fun BoxScope.ChallengeFooter(onClick: () -> Unit) {
  // The gradient goes from alpha 0 at the top to 0.8 at the bottom, so content behind the footer
  // fades out gradually. The bottom padding of s26 lifts the button off the screen edge.
  Box(
      modifier = Modifier
          .align(Alignment.BottomCenter)
          .wrapContentHeight()
          .fillMaxWidth()
          .background(
              brush =
              Brush.verticalGradient(
                  listOf(
                      AppColors.overlay.copy(alpha = 0f),
                      AppColors.overlay.copy(alpha = 0.8f))))
          .padding(bottom = s26),
      contentAlignment = Alignment.TopCenter) {
    CAnimatedVisibility(
        duration = 300L) {
      // The clip comes before the background, so the accent fill takes the button shape. The
      // tappable modifier comes before the padding, so the padded area is part of the tap target.
      Box(modifier = Modifier
          .align(Alignment.Center)
          .clip(AppShapes.button)
          .background(AppColors.accent)
          .tappable(onClick)
          .padding(horizontal = s14, vertical = s10)) {
        Text(
            text = stringResource(id = R.string.view_and_share),
            color = AppColors.overlay,
            fontWeight = FontWeight.Bold,
            style = ChallengeTheme.typography.labelLarge,
        )
      }
    }
  }
}
