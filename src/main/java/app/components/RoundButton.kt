/*
 * Draws a full-width button by handing colours, 12dp padding and the click to ButtonRoundShape,
 * with RoundButtonContent as its body: a 28dp icon, a bold label and a trailing spacer in one row.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.Spacing
import app.ui.button.ButtonRoundShape

/**
 * fillMaxWidth is appended to the caller's modifier, so the button stretches to whatever width its
 * parent allows.
 */
@Composable
fun RoundButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    textRes: Int,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    ButtonRoundShape(
        modifier = modifier.fillMaxWidth(),
        onClick = { onClick() },
        contentPadding = PaddingValues(12.dp),
        backgroundColor = backgroundColor,
        content = {
            RoundButtonContent(iconRes, textRes, textColor)
        }
    )
}

@Composable
fun RoundButtonContent(
    iconRes: Int,
    textRes: Int,
    textColor: Color
) {
    // SpaceBetween puts the three children at the start, middle and end; the empty 20dp spacer
    // takes the end slot, so the label sits between icon and spacer rather than against the right
    // edge.
    Row(modifier = Modifier.fillMaxWidth().padding(
        start = Spacing.spacing26,
        end = Spacing.spacing26
    ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label's string is reused as the icon's content description.
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(textRes),
            modifier = Modifier.size(28.dp)
        )
        Text(
            stringResource(textRes),
            style = MaterialTheme.typography.bodyLarge.copy(color = textColor, fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.size(20.dp))
    }
}
