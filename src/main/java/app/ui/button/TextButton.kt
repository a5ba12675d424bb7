/*
 * Full-width, transparent Material text buttons with bold bodyLarge text, offered as several
 * overloads. The main overload maps a ButtonStyle to a text colour and sends every tap through a
 * remembered time throttle. The modifier and enabled overloads delegate to it, while the two icon
 * overloads build their own button with their own throttle and a leading drawable. Only the
 * modifier overload drops taps while disabled; the others still run onClick.
 */
package app.ui.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppColors
import app.ui.ButtonStyle
import app.util.createTimeThrottle

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit = {},
    style: ButtonStyle = ButtonStyle.DEFAULT,
) {
    // remember keeps the same throttle across recompositions, so every tap on this button goes
    // through one shared throttle object.
    val throttle = remember { createTimeThrottle() }

    // The when covers every ButtonStyle with no else branch, so adding a style requires a new
    // branch here. DISABLED only changes the colour, not whether onClick runs.
    val colors = when (style) {
        ButtonStyle.DEFAULT -> AppColors.text
        ButtonStyle.HIGHLIGHTED -> AppColors.highlighted
        ButtonStyle.DISABLED -> AppColors.disabled
        ButtonStyle.WARNING -> AppColors.warning
    }

    // containerColor is forced to transparent, so only the text colour shows the style, and the
    // button fills the available width.
    MaterialTextButton(
        onClick = { throttle.throttle { onClick() } },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.textButtonColors(containerColor = Color.Transparent),
    ) {
        // copy keeps the theme's bodyLarge metrics and overrides only colour and weight.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(color = colors, fontWeight = FontWeight.Bold),
        )
    }
}

/** The same button with a modifier; while disabled it is drawn in the DISABLED style and ignores taps. */
@Composable
fun TextButton(modifier: Modifier, text: String, isDisabled: Boolean, onClick: () -> Unit) {
    Box(modifier) {
        TextButton(
            text = text,
            onClick = { if (!isDisabled) onClick() },
            style = if (isDisabled) ButtonStyle.DISABLED else ButtonStyle.DEFAULT,
        )
    }
}

/** The default-style button with an icon (a drawable resource id) before its text. */
@Composable
fun TextButton(text: String, leadingIcon: Int, onClick: () -> Unit) {
    val throttle = remember { createTimeThrottle() }
    MaterialTextButton(
        onClick = { throttle.throttle { onClick() } },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.textButtonColors(containerColor = Color.Transparent),
    ) {
        // The Icon has no size modifier, so it uses Material's default icon size; its tint matches
        // the text.
        Icon(painter = painterResource(leadingIcon), contentDescription = null, tint = AppColors.text)
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.text, fontWeight = FontWeight.Bold),
        )
    }
}

/** enabled picks the style; like the DISABLED style itself, a disabled button still runs onClick. */
@Composable
fun TextButton(text: String, enabled: Boolean, onClick: () -> Unit) =
    TextButton(text = text, onClick = onClick, style = if (enabled) ButtonStyle.DEFAULT else ButtonStyle.DISABLED)

/** The button with an icon (a drawable resource id) before its text, both in contentColor. */
@Composable
fun TextButton(text: String, icon: Int, contentColor: Color, onClick: () -> Unit) {
    val throttle = remember { createTimeThrottle() }
    // This overload builds its own button rather than delegating, so it creates its own remembered
    // throttle and applies contentColor to both the icon and the text.
    MaterialTextButton(
        onClick = { throttle.throttle { onClick() } },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.textButtonColors(containerColor = Color.Transparent),
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = contentColor)
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(color = contentColor, fontWeight = FontWeight.Bold),
        )
    }
}
