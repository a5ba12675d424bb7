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
    @JvmStatic @get:JvmName("getSpacing10")
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing16 = 16.dp
    @JvmStatic @get:JvmName("getSpacing20")
    val spacing20 = 20.dp
    val spacing26 = 26.dp
    val spacing32 = 32.dp

    val spacing64 = 64.dp
    val spacing128 = 128.dp

    val spacing4 = 4.dp
    val spacing24 = 24.dp
    val tiny = 4.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 12.dp
    val large = 24.dp
    val spacingSmall = 8.dp
    val spacingDefault = 16.dp
    val spacingLg = 24.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 8.dp
    val edgePadding = 16.dp
    val itemSpacing = 8.dp
    val itemGap = 8.dp
    val iconTextGap = 8.dp
    val tabSpacing = 8.dp
    val tabGap = 8.dp
    val topSpacing = 16.dp
    val titleSpacing = 8.dp
    val buttonVertical = 12.dp
    val buttonHorizontal = 16.dp
    val buttonContentPadding = 16.dp
    val sheetBottomPadding = 32.dp
    val loadMoreBottom = 80.dp
    val totalBottomBarHeight = 80.dp

    // The modifier helpers below, for callers that pass the modifier as the first argument.
    fun screenPadding(modifier: Modifier) = modifier.screenPadding()
    fun paddingHorizontal(modifier: Modifier) = modifier.paddingHorizontal()
    fun sheetPadding(modifier: Modifier) = modifier.sheetPadding()
    fun sheetContentPadding(modifier: Modifier) = modifier.sheetContentPadding()
    fun withTag(modifier: Modifier, res: String) = modifier.withTag(res)
    fun testTag(modifier: Modifier, res: String) = modifier.withTag(res)
    @androidx.compose.runtime.Composable
    fun clickableWithRipple(modifier: Modifier, onClick: () -> Unit) = modifier.clickableWithRipple(onClick)
    @androidx.compose.runtime.Composable
    fun noIndicationClickable(modifier: Modifier, onClick: () -> Unit) = modifier.noIndicationClickable(onClick)

    /** Gaps that callers turn into dp themselves. */
    const val placeholderGap = 8
    const val itemVerticalPadding = 8
}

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
        start = Spacing.spacing16,
        end = Spacing.spacing16,
    )

fun Modifier.paddingSymmetric() =
    padding(
        horizontal = Spacing.spacing16,
        vertical = Spacing.spacing12,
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

/** Pads the horizontal edges of a screen's content by spacing16. */
fun Modifier.screenPadding() = this.padding(horizontal = Spacing.spacing16)

/** Pads a sheet's content by spacing16 on every edge. */
fun Modifier.sheetPadding() = this.padding(Spacing.spacing16)

/** Pads a sheet's inner content by spacing16 on every edge. */
fun Modifier.sheetContentPadding() = this.padding(Spacing.spacing16)

/** Pads a row's content by spacing16 horizontally and spacing8 vertically. */
fun Modifier.contentPadding() = this.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)

/** Clickable without any indication. */
@androidx.compose.runtime.Composable
fun Modifier.noIndicationClickable(onClick: () -> Unit) =
    this.clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
    )

/** The same as [noIndicationClickable], under the names other screens call it by. */
@androidx.compose.runtime.Composable
fun Modifier.noRippleClickable(onClick: () -> Unit) = noIndicationClickable(onClick)

@androidx.compose.runtime.Composable
fun Modifier.clickableNoRipple(onClick: () -> Unit) = noIndicationClickable(onClick)

/** The gap between the parts of a button and above a settings button. */
val DefaultSpacing = Spacing.spacing8
