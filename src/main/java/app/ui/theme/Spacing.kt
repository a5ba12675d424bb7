package app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

object Spacing {
    val spacing5 = 5.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing16 = 16.dp
    val spacing20 = 20.dp
    val spacing26 = 26.dp
    val spacing32 = 32.dp

    val spacing64 = 64.dp
    val spacing128 = 128.dp

    /**
     * Despite the name, indication is null, so clicks show no ripple.
     */
    @androidx.compose.runtime.Composable
    fun Modifier.clickableWithRipple(onClick: () -> Unit) =
        this.clickable(
            onClickLabel = null,
            role = null,
            onClick = onClick,
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
        )

    /**
     * Pads only the horizontal edges by spacing16, leaving vertical padding untouched.
     */
    fun Modifier.paddingHorizontal() =
        this.padding(
            start = spacing16,
            end = spacing16,
        )

    fun Modifier.paddingSymmetric() =
        padding(
            horizontal = spacing16,
            vertical = spacing12,
        )

    /**
     * Sets the test tag and enables testTagsAsResourceId, so the tag is visible to UI automation
     * as a resource id.
     */
    fun Modifier.withTag(res: String): Modifier {
        return this
            .testTag(res)
            .semantics(
                mergeDescendants = false,
                properties = SemanticsLambda
            )
    }
}
