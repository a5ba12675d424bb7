/*
 * Collects icon, indicator and button sizes in dp. Several names share the 24 dp value.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

/** Icon and indicator sizes. Sizes that Java code reads have a plain getter name as well. */
object IconResources {
    /**
     * JvmStatic and the renamed getter together let Java call IconResources.getIconSize() on the
     * class itself rather than through INSTANCE. searchIconPadding and progressBarSize use the
     * same pairing.
     */
    @JvmStatic @get:JvmName("getIconSize")
    val iconSize = 24.dp
    val smallIconSize = 16.dp
    val defaultIconSize = 24.dp
    val componentLoadingBarHeight = 4.dp
    val componentLoadingBarHeightSmall = 2.dp
    val settingsIconSize = 24.dp
    @JvmStatic @get:JvmName("getSearchIconPadding")
    val searchIconPadding = 8.dp
    val roundButtonIconSize = 20.dp
    val reactionIconSize = 24.dp
    val progressSize = 32.dp
    @JvmStatic @get:JvmName("getProgressBarSize")
    val progressBarSize = 4.dp
    val placeholderSize = 48.dp
    val locationIconSize = 16.dp
    val loadingIconSize = 32.dp
    val infoIconSize = 48.dp
    val iconButtonSize = 40.dp
    val closeIconSize = 24.dp
    val badgeSize = 8.dp
    /** The button area of a photo's more-actions button. */
    val moreActions = 32.dp

    /** Named icon sizes. */
    object sizes {
        /**
         * It is nested, so callers write IconResources.sizes.mediumLarge.
         */
        val mediumLarge = 28.dp
    }
}
