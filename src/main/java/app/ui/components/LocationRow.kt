/*
 * Composable that draws a full-width, clickable row holding a fixed location icon followed by a
 * one-line location label. Both children are centered vertically.
 */
package app.ui.components

import androidx.compose.material3.MaterialTheme
import app.ui.theme.clickableWithRipple
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.IconResources
import app.ui.theme.Spacing

@Composable
fun LocationRow(onClick: () -> Unit, locationText: String) {
    // Because the click modifier comes after the padding, it covers only the area inside the
    // 20-unit horizontal insets, not the full width.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = Spacing.spacing20, end = Spacing.spacing20)
            .clickableWithRipple(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is looked up by a raw numeric resource id, sized to the shared icon size and
        // scaled with Fit so it is not cropped.
        Image(
            painter = painterResource(id = 2131231218),
            contentDescription = "ic_location",
            modifier = Modifier.padding(end = Spacing.spacing5).size(IconResources.iconSize),
            contentScale = ContentScale.Fit
        )

        Text(
            text = locationText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
