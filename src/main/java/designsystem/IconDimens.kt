/*
 * Gathers two theme sizes under names that the icon-button code uses.
 */
package designsystem

import app.ui.theme.AppSizes
import app.ui.theme.Spacing

/** Sizes around icon buttons: the activity badge dot and the padding inside the button. */
object IconDimens {
    val badgeSize = AppSizes.badge
    val buttonPadding = Spacing.buttonContentPadding
}
