/*
 * Wrappers around CircleNextButton and outlinedTextButton that fix sizes, tints and padding for
 * settings screens. Icon buttons take a raw drawable resource id and forward it to
 * CircleNextButton; SettingsScreen and ActionIconButton reuse RoundIconButton, which pins the
 * button area to 32 dp. Only SettingsScreen routes clicks through a time throttle, which is kept
 * across recompositions.
 */
@file:JvmName("SettingsButtons")

package app.ui.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import app.util.createTimeThrottle

/**
 * Reusable themed button components.
 */

@Composable
fun ActionIconButton(
    onClick: () -> Unit
) {

    // Clicks go straight to onClick with no throttle; background and tint fall back to
    // RoundIconButton's defaults.
    RoundIconButton(
        iconSize = IconResources.iconButtonSize,
        icon = 2131231212,
        onClick = onClick
    )
}

/**
 * Lays out one throttled settings icon button in a full-width column.
 */
@Composable
fun SettingsScreen(
    onClick: () -> Unit
) {

    // remember keeps the same throttle instance across recompositions, so its timing state
    // persists; without it each recomposition would start a fresh throttle.
    val setting = remember { createTimeThrottle() }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The lambda sends every tap through the stored throttle instead of calling onClick
        // directly.
        RoundIconButton(
            iconSize = IconResources.settingsIconSize,
            icon = 2131231236,
            onClick = {
                // Clicks are submitted to the throttle instead of being invoked directly
                setting.throttle { onClick() }
            }
        )
    }
}

// Icon button built on CircleNextButton; icon is a drawable resource id
@Composable
fun RoundIconButton(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit,
    iconSize: Dp = IconResources.defaultIconSize,
    backgroundColor: Color = Color.Transparent,
    iconTint: Color = AppColors.iconTint
) {

    // The button area is always 32 dp whatever iconSize is, so a larger icon is drawn inside the
    // same 32 dp circle.
    CircleNextButton(
        modifier = modifier,
        iconRes = icon,
        onClick = onClick,
        iconTint = iconTint,
        backgroundColor = backgroundColor,
        iconSize = iconSize,
        buttonSize = 32.dp
    )
}

// Icon button of the given button area (iconStyle) with a drawable icon of iconSize dp
@Composable
fun IconButton(
    iconStyle: Dp,
    iconResId: Int,
    iconSize: Int,
    iconTint: Color = AppColors.iconTint,
    onClick: () -> Unit
) {
    // iconStyle becomes the button area and the integer iconSize is turned into dp; for example,
    // iconSize = 24 gives a 24 dp icon.
    CircleNextButton(
        iconRes = iconResId,
        onClick = onClick,
        iconTint = iconTint,
        iconSize = iconSize.dp,
        buttonSize = iconStyle
    )
}

/**
 * Text button with 10-spacing horizontal padding whose enabled flag is inverted for
 * outlinedTextButton.
 */
@Composable
fun LabeledButton(
    buttonText: String, // Desired text for buttons
    enabled: Boolean = true,
    onClick : () -> Unit
){

    // enabled = true gives disabled = false, and enabled = false gives disabled = true.
    outlinedTextButton(
        text = buttonText,
        disabled = !enabled,
        onClick = onClick,
        modifier = Modifier.padding(horizontal = Spacing.spacing10)
    )
}
