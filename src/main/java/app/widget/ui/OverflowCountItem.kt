package app.widget.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.ProfileAvatar

/**
 * Shows how many configs go past the first five, e.g. 8 configs give "+3".
 */
class OverflowCountItem(
    private val configs: List<String>
) : (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            ProfileAvatar(
                avatarUrl = "",
                name = "+${configs.size - 5}",
                size = 28,
                showBorder = false,
                showOnlineIndicator = false,
            )
        }
    }
}
