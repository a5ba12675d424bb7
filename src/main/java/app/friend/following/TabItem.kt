/*
 * The subclasses pass count into iconRes and size into badgeRes, so those fields hold numbers, not
 * resource ids. The three subclasses differ only in their type, which lets callers tell the tabs
 * apart.
 */
package app.friend.following

import androidx.compose.runtime.Composable

/**
 * One tab of the friend lists: its title, the count shown before the title, the number shown in
 * its badge, and the page it opens.
 */
sealed class TabItem(
    val titleRes: Int,
    val iconRes: Int,
    val badgeRes: Int,
    val content: @Composable () -> Unit
) {
    class Friends(titleRes: Int, count: Int, size: Int, content: @Composable () -> Unit) :
        TabItem(titleRes, count, size, content)

    class Following(titleRes: Int, count: Int, size: Int, content: @Composable () -> Unit) :
        TabItem(titleRes, count, size, content)

    class Followers(titleRes: Int, count: Int, size: Int, content: @Composable () -> Unit) :
        TabItem(titleRes, count, size, content)
}
