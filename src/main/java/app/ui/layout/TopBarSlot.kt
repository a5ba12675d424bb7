/*
 * Box wrappers that give top bar slots and the camera control bar a steady size and centred
 * content.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.Dimens

/** A fixed-size slot of a top bar, so the bar keeps its layout whether or not the slot shows anything. */
@Composable
fun TopBarSlot(content: @Composable () -> Unit) {
    // defaultMinSize sets only a minimum, so larger content still grows the slot, while an empty
    // slot keeps the icon button size.
    Box(modifier = Modifier.defaultMinSize(minWidth = Dimens.iconButtonSize, minHeight = Dimens.iconButtonSize), contentAlignment = Alignment.Center) { content() }
}

/** The camera's control bar: its content centered across the width. */
@Composable
fun ControlsBar(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { content() }
}
