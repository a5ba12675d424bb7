package ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.components.loadingPlaceholder

// Loading placeholders that stay in the layout but are only drawn while visible.
@Composable
internal fun ActivityFadeItem(visible: Boolean) {
    // Alpha keeps the placeholders' space reserved, so hiding them does not shift the list.
    loadingPlaceholder(Modifier.alpha(if (visible) 1.0f else 0.0f))
}
