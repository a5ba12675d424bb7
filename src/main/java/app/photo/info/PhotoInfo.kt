/*
 * Renders a one-line photo caption: the message prefixed with "#", a bullet separator, and a
 * relative time label. TimeAgo formats the timestamp through DateHelpers with the current Context.
 * It reformats the text every minute in a LaunchedEffect and keeps it in remembered state, so each
 * update recomposes the Text.
 */
package app.photo.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import app.helpers.DateHelpers
import app.ui.theme.DrawMode
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun TimeAgo(timestamp: Double, color: Color = DrawMode.textColor) {
    val context = LocalContext.current
    // Keyed on the timestamp, so a new timestamp is formatted at once rather than kept until the
    // next minute tick.
    val text = remember(timestamp) {
        mutableStateOf(
            DateHelpers.format(
                timestamp,
                context
            )
        )
    }

    // Refresh the relative time once a minute
    LaunchedEffect(timestamp) {
        // The loop stops only when the effect is cancelled, which happens when timestamp changes
        // or TimeAgo leaves composition.
        while (true) {
            delay(60.seconds)
            text.value = DateHelpers.format(
                timestamp,
                context
            )
        }
    }

    Text(
        text = text.value,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun PhotoInfo(
    photo: Photo,
    message: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the message all the leftover width, so the message is the part that
        // ellipsizes while the bullet and time keep their natural size.
        Text(
            text = "# $message",
            modifier = Modifier.weight(1f),
            color = DrawMode.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )

        Text(
            text = " \u2022 ",
            color = DrawMode.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )

        // Uses TimeAgo's default text color, which matches the other two texts.
        TimeAgo(
            timestamp = photo.createdAt
        )
    }
}
