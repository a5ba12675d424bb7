/*
 * Fixed lazy-list item bodies, created once as fields of an object, so every use gets the same
 * lambda instance rather than a new one on each recomposition.
 */
package photo.comment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.loadingPlaceholder
import app.ui.theme.Spacing

// Item contents used by the comment list
object ComposableSingletons {
    /**
     * Renders the no-comment view.
     */
    val `headerLambda`: @Composable LazyItemScope.() -> Unit = {
        renderNoComment()
    }

    /**
     * Shows a loading placeholder with vertical padding of Spacing.spacing26.
     */
    val `spacerLambda`: @Composable LazyItemScope.() -> Unit = {
        loadingPlaceholder(
            Modifier.padding(vertical = Spacing.spacing26)
        )
    }

    /**
     * An empty gap of height Spacing.spacing64 that draws nothing.
     */
    val `dividerLambda`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier =  Modifier.height(Spacing.spacing64)
        )
    }
}
