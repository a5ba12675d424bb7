/*
 * Layouts for settings-style buttons and sections, built on ButtonRoundShape. They cover a
 * full-width icon-and-label row, a thin shaped wrapper, a section with an upper-case header, and a
 * label row whose colour Java can pass as a number. The JvmName gathers these functions into a
 * ButtonLayouts class for Java callers. The row button picks its text and icon colour from the
 * background's brightness, so the label stays readable on any fill.
 */
@file:JvmName("ButtonLayouts")

package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.theme.AppColors
import app.ui.theme.Dimens
import app.ui.theme.IconTints
import app.ui.theme.Spacing

/**
 * A full-width row button of a settings section: an icon (vector or painter) and a label, light on
 * the dark button color and black on a light [color] (the log-out button is white).
 */
@Composable
fun ShapedButton(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    painter: Painter? = null,
    text: String,
    color: Color = AppColors.buttonBackground,
    onClick: () -> Unit,
) {
    // Relative luminance above one half counts as light: white (1.0) gets black content, while a
    // dark fill near 0.05 keeps buttonContent.
    val contentColor = if (color.luminance() > 0.5f) AppColors.black else AppColors.buttonContent
    ButtonRoundShape(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        shape = IconTints.roundedShape,
        contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
        backgroundColor = color,
        content = {
            if (icon != null) {
                // A vector icon takes the contrast colour; when both a vector and a painter are
                // given, the vector wins and the painter is ignored.
                Icon(imageVector = icon, contentDescription = null, tint = contentColor, modifier = Modifier.size(Dimens.iconSize))
            } else if (painter != null) {
                // Color.Unspecified leaves the painter's own colours untouched, which suits
                // multicoloured images.
                Icon(painter = painter, contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(Dimens.iconSize))
            }
            Spacer(modifier = Modifier.size(Spacing.spacing12))
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge.copy(color = contentColor),
            )
        },
    )
}

/** A button with the given shape and container color around the caller's content. */
@Composable
fun shapedButton(
    onClick: () -> Unit,
    color: Color,
    shape: CornerBasedShape,
    content: @Composable RowScope.() -> Unit,
) = ButtonRoundShape(onClick = onClick, shape = shape, content = content, backgroundColor = color)

/** A settings section: an optional upper-case label above its buttons. */
@Composable
fun UppercaseButtonContent(topLabel: String? = null, content: @Composable () -> Unit) {
    // The padding insets the whole section, and spacedBy puts the same gap between the header and
    // each button the content adds.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
    ) {
        // A null label draws no header; an empty string still draws an empty Text.
        if (topLabel != null) {
            Text(
                text = topLabel.uppercase(),
                style = MaterialTheme.typography.labelMedium.copy(color = AppColors.sectionHeaderText),
            )
        }
        content()
    }
}

/**
 * An icon and a label that takes the rest of the row, in the given color (its packed value, so
 * that Java can call it).
 */
@Composable
fun WeightedButtonLabel(text: String, icon: ImageVector, color: Long = AppColors.buttonContent.value.toLong()) {
    // The Long carries the bits of Compose's packed Color value, so callers pass Color.value as a
    // Long and toULong restores it unchanged; the default is buttonContent's own value.
    val tint = Color(color.toULong())
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = icon, contentDescription = null, tint = tint, modifier = Modifier.size(Dimens.iconSize))
        Spacer(modifier = Modifier.size(Spacing.spacing12))
        Text(text = text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge.copy(color = tint))
    }
}
