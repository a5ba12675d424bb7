/*
 * Exposes theme values as top-level tokens and small objects. It also adds an arrow triangle
 * shape, two side-rounded handle shapes and modifier helpers that forward to tagging, padding and
 * click helpers. A token that reads another object's value follows changes there, while literal
 * ones such as s14, spacing3 and CaptureButtonSize stand alone.
 */
package app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The spacing, color, size and shape tokens that screens import one by one; they take the values of
// Spacing, AppColors, AppShapes and Dimens.

val s5 = Spacing.spacing5
val s10 = Spacing.spacing10
/**
 * This is a literal, so it does not follow changes in Spacing.
 */
val s14 = 14.dp
val s26 = Spacing.spacing26
val spacing3 = 3.dp
val spacing5 = Spacing.spacing5
val spacing20 = Spacing.spacing20
val spacingSmall = Spacing.spacingSmall
val spacingMedium = Spacing.medium
val spacingLarge = Spacing.large
val spacingExtraLarge = Spacing.spacing32
val spacingBottom = Spacing.spacing32
val spacingEdge = Spacing.spacing16
val spacingSection = Spacing.spacing24
val spacingItemGap = Spacing.spacing16
val spacingItemTop = Spacing.spacing8
val spacingTextGap = Spacing.spacing4
/**
 * Without the renamed getter, SpacingSmall and spacingSmall would both become getSpacingSmall on
 * the JVM. The same holds for SpacingMedium below.
 */
@get:JvmName("getSpacingSmallToken")
val SpacingSmall = Spacing.spacingSmall
@get:JvmName("getSpacingMediumToken")
val SpacingMedium = Spacing.medium
val horizontalPadding = Spacing.horizontalPadding
val bottomPadding = Spacing.spacing16
val sectionTopPadding = Spacing.spacing16
val itemSpacing = Spacing.itemSpacing
val regularSpacing = Spacing.spacing16
val ButtonsHorizontalPadding = Spacing.spacing16
val ButtonsSpacing = Spacing.spacing12
val CardBottomSpacing = Spacing.spacing24
val ScreenBottomSpacing = Spacing.spacing32
val ScreenPadding = Spacing.spacing16

val CaptureButtonSize = 72.dp
val ControlIconSize = Dimens.iconSize
val ControlIconColor = AppColors.controlTint
val RecordingProgressColor = AppColors.red

val ButtonPrimary = AppColors.buttonBackground
val IconTint = AppColors.iconTint
val ScreenBackground = AppColors.background
val SecondaryText = AppColors.secondaryText
val DescriptionTextColor = AppColors.secondaryText
val secondaryTextColor = AppColors.secondaryText
val flagBackgroundColor = AppColors.iconBackground

val commentShape = AppShapes.rounded
/**
 * Rounds only the start-side corners, which RoundedCornerShape mirrors in right-to-left layouts.
 * RightHandleShape rounds the end side instead.
 */
val LeftHandleShape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
val RightHandleShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)

/** The device font families that the text editor offers, by name. */
val FontList = listOf("sans-serif", "serif", "monospace", "cursive", "casual", "sans-serif-condensed")

object IconSize {
    val m = 24.dp
    val item = 40.dp
    val large = 48.dp
}

object ButtonSize {
    val small = 32.dp
}

object DrawMode {
    val textColor = AppColors.secondaryText
}

object SurfaceDefaults {
    val buttonShape = AppShapes.buttonShape
}

object ThemeColors {
    val boxBackground = AppColors.boxBackground
    val textPrimary = AppColors.textPrimary
}

object LoadingBrushes {
    /**
     * Wraps one solid color as a Brush, so it fits parameters that take a Brush.
     */
    val defaultLoadingBrush: Brush = SolidColor(AppColors.Border)
}

/** A triangle pointing left or right, filling its bounds. */
class ArrowShape(private val direction: Direction) : Shape {
    enum class Direction { LEFT, RIGHT }

    /**
     * Builds a triangle whose point sits at mid-height on one side and whose base spans the full
     * height of the other. It ignores layoutDirection, so LEFT points left in any layout. For
     * example, a 20 by 10 box gives LEFT the points (20,0), (0,5) and (20,10).
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        if (direction == Direction.LEFT) {
            path.moveTo(size.width, 0f)
            path.lineTo(0f, size.height / 2)
            path.lineTo(size.width, size.height)
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(size.width, size.height / 2)
            path.lineTo(0f, size.height)
        }
        // close joins the last point back to the first, drawing the third edge.
        path.close()
        return Outline.Generic(path)
    }
}

fun Modifier.screenContainer() = this.fillMaxSize()

/**
 * testTagId, addTagId and scrollTag all give the same result as calling withTag with that string.
 */
fun Modifier.testTagId(id: String) = withTag(id)

fun Modifier.addTagId(id: String) = withTag(id)

fun Modifier.scrollTag(tag: String) = withTag(tag)

fun Modifier.itemPadding() = this.padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing8)

/**
 * It is marked composable, so it can only be applied during composition, unlike tappable.
 */
@Composable
fun Modifier.clickableArea(onClick: () -> Unit) = noIndicationClickable(onClick)

/**
 * Uses clickable's default indication, so taps show the theme's indication; clickableArea goes
 * through noIndicationClickable instead.
 */
fun Modifier.tappable(onClick: () -> Unit) = this.clickable(onClick = onClick)
