/*
 * Draws a small borderless avatar with no photo whose label counts the configs beyond five; for
 * example, eight configs show "+3".
 */
package app.widget.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.ProfileAvatar

@Composable
fun LazyItemScope.OverflowCountItem(
    configs: List<String>
) {
    ProfileAvatar(
        photoUrl = "",
        displayName = "+${configs.size - 5}",
        size = 28,
        showBorder = false,
    )
}
