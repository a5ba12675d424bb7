/*
 * Thin wrappers over the app's ButtonRoundShape, IconButton and TextButton that fix padding,
 * colours and text style for common button roles. ButtonWithIcon and PrimaryButton share the same
 * padding and semibold bodyLarge label. They differ in background, text colour and whether the
 * button can be disabled. The small and large variants only forward to IconButton and to a
 * HIGHLIGHTED TextButton.
 */
package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.ButtonStyle
import app.ui.theme.AppColors
import app.ui.theme.Dimens
import app.ui.theme.Spacing

/** A rounded button with an optional drawable icon before its label. */
@Composable
@JvmName("ButtonWithIcon")
fun ButtonWithIcon(
    modifier: Modifier = Modifier,
    label: String,
    color: Color = AppColors.buttonBackground,
    icon: Int? = null,
    onClick: () -> Unit,
) {
    ButtonRoundShape(
        modifier = modifier,
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
        backgroundColor = color,
        content = {
            if (icon != null) {
                // The icon is tinted with the button's content colour, so a multicoloured drawable
                // shows in one colour; the spacer appears only when an icon is given.
                Icon(painter = painterResource(icon), contentDescription = null, tint = AppColors.buttonContent, modifier = Modifier.size(Dimens.iconSize))
                Spacer(modifier = Modifier.size(Spacing.spacing8))
            }
            Text(text = label, style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.buttonContent, fontWeight = FontWeight.SemiBold))
        },
    )
}

/** The round icon button drawing a drawable resource, as the small close buttons use it. */
@Composable
fun SmallButton(onClick: () -> Unit, iconRes: Int) = IconButton(iconRes = iconRes, onClick = onClick)

/** A full-width text button for a screen's closing action. */
@Composable
fun LargeText(text: String, onClick: () -> Unit) = TextButton(text = text, onClick = onClick, style = ButtonStyle.HIGHLIGHTED)

/** The filled main action of a screen; taps are ignored while it is not enabled. */
@Composable
fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // enabled is passed inverted as disabled; how a disabled button looks is left to
    // ButtonRoundShape.
    ButtonRoundShape(
        modifier = Modifier,
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
        backgroundColor = AppColors.primary,
        disabled = !enabled,
        content = {
            Text(text = text, style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.onPrimary, fontWeight = FontWeight.SemiBold))
        },
    )
}
