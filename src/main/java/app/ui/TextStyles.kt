package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppColors
import app.ui.theme.noIndicationClickable

/** The color of tappable text in a message. */
val LinkTextColor = AppColors.link

/** The color of a message's text. */
val MessageTextColor = AppColors.messageText

/** Clickable without a ripple; the same as the theme's noIndicationClickable. */
@Composable
fun Modifier.clickableWithoutRipple(onClick: () -> Unit) = noIndicationClickable(onClick)
