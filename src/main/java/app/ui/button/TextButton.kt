package app.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
    // The throttle survives recomposition, so rapid repeated taps on the same button are filtered.
    val throttle = remember { createTimeThrottle() }

    // Each style maps to a text colour only; DISABLED still runs onClick when tapped.
    val colors = when (style) {
        ButtonStyle.DEFAULT -> AppColors.text
        ButtonStyle.HIGHLIGHTED -> AppColors.highlighted
        ButtonStyle.DISABLED -> AppColors.disabled
        ButtonStyle.WARNING -> AppColors.warning
    }

    // Every click is throttled here, with no switch to turn it off.
    MaterialTextButton(
        onClick = { throttle.throttle { onClick() } },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.textButtonColors(containerColor = Color.Transparent),
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(color = colors, fontWeight = FontWeight.Bold),
        )
    }
}
