/*
 * Lays out a chip label as a centered column: a fixed-height slot for an optional icon, then a
 * white text label 2.dp below it, with 8.dp of bottom padding.
 */
package app.drawmode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The default is an empty lambda, not null, so by default the icon row is kept but draws nothing.
 */
@Composable
fun ChipLabel(
    text: String,
    imageVector: (@Composable () -> Unit)? = {}
) {
    Column(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 60.dp height keeps the text at the same offset whatever size the icon is.
        Row(
            modifier = Modifier.height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // With null nothing is invoked, yet the row still takes its full 60.dp height.
            imageVector?.invoke()
        }

        Text(
            text = text,
            fontSize = 14.sp,
            color = Color.White
        )
    }
}
