/*
 * Returns the content lambda for one lazy grid item. A column moves to its new slot with a spring
 * whenever the grid reorders, and it carries vertical padding. The placeholder inside it only
 * changes opacity, so its layout space stays the same.
 */
package app.challenge

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.IntOffset
import app.components.loadingPlaceholder
import app.ui.theme.Spacing

// Grid item content showing a placeholder that is only visible while progress is shown.
@OptIn(ExperimentalFoundationApi::class)
internal fun AnimatedProgressContent(
    showProgress: Boolean
): @Composable LazyGridItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .animateItemPlacement(
                animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                )
            )
            .padding(vertical = Spacing.spacing20)
    ) {
        // Alpha 0 hides the placeholder but still measures and places it. The item keeps its
        // height when showProgress flips, so items around it do not shift.
        loadingPlaceholder(
            modifier = Modifier.alpha(
                alpha = if (showProgress) 1f else 0f
            )
        )
    }
}
