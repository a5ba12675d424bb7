/*
 * Shows one centered heading, "Create a new account", styled with the app theme's colour, spacing
 * and typography.
 */
package app.profileinit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.ThemeLocals

@Composable
fun CreateAccountScreen() {
  // Width is filled first, then wrapContentSize centers the content inside that width; padding
  // comes last, so it adds vertical space around the centered content.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentSize(Alignment.Center)
      .padding(vertical = Spacing.spacing10)
  ) {
    // TextAlign.Center centers lines within the text's own bounds.
    Text(
      text = "Create a new account",
      color = AppColors.textPrimary,
      textAlign = TextAlign.Center,
      style = ThemeLocals.LocalTypography.current.titleLarge,
    )
  }
}
