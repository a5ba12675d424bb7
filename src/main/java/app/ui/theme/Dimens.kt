/*
 * Groups fixed dp sizes into three objects that screens read directly; none of them is computed.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

/** Sizes of buttons, icons and texts. */
object Dimens {
    val iconButtonSize = 40.dp
    val iconSize = 24.dp
    val circleButtonSize = 48.dp
    val subtitleWidth = 240.dp
}

/** Paddings, spacers and badge sizes. */
object AppDimens {
    /**
     * Upper-case names here are plain vals, not constants, because a Dp cannot be const.
     */
    val DEFAULT_PADDING = 16.dp
    val SPACER_HEIGHT_64 = 64.dp
    val clearBadgeSize = 20.dp
}

/** Sizes of badges and icon containers. */
object AppSizes {
    val badge = 8.dp
    val statusBadge = 12.dp
    val iconContainer = 40.dp
}
