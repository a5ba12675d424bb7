/*
 * Renders a reply status as a small clipped label: a success label with a gradient background, or
 * a late label showing the status's result string, while any other status draws nothing. The
 * success gradient's end points live in two remembered states that ReplyStatusSizeObserver fills
 * after layout, so the first frame draws with both points at zero and later frames use the
 * measured width.
 */
@file:JvmName("ReplyStatusComposables")

package app.whatsup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.WhatsUp

@Composable
fun LateResultText(text: String) {
    // The clip comes before the background, so the colour is painted only inside the label shape.
    Row(
        modifier = Modifier
            .clip(AppShapes.label)
            .background(AppColors.lateBackground),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(vertical = 6.dp),
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.overdue)
        )
    }
}

@Composable
fun ReplyStatusContent(replyStatus: WhatsUp.ReplyStatus) {
    // The else branch means any other ReplyStatus subtype emits no composable and takes up no
    // space.
    when (replyStatus) {
        is WhatsUp.ReplyStatus.Success -> {
            SuccessLabel()
        }

        is WhatsUp.ReplyStatus.Late -> {
            LateResultText(replyStatus.resultString)
        }

        else -> Unit
    }
}

@Composable
fun SuccessLabel() {
    val context = LocalContext.current
    val colors = listOf(AppColors.gradientStart, AppColors.gradientEnd)
    // These states start at Offset.Zero and are written by the size observer; because their values
    // are read during composition below, each write triggers a recomposition that rebuilds the
    // brush.
    val width = remember { mutableStateOf(Offset.Zero) }
    val height = remember { mutableStateOf(Offset.Zero) }
    val brush = Brush.linearGradient(colors, start = width.value, end = height.value)

    Row(
        modifier = Modifier
            .clip(AppShapes.label)
            .background(brush)
            .onGloballyPositioned(remember { ReplyStatusSizeObserver(width, height) }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label text is resolved through the current Context from a string resource.
        Text(
            text = context.getString(R.string.success),
            modifier = Modifier.padding(vertical = 6.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.accent)
        )
    }
}
