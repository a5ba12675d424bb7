/*
 * Draws nothing but an empty Spacer of height spacing20; with no width modifier it takes no
 * horizontal space of its own.
 */
package app.lansavik

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.Spacing

/** The filter list's first item: the gap above the rows, as the country sheet leaves above its own. */
@Composable
fun ProfileImageFilterHeader() {
    Spacer(modifier = Modifier.height(Spacing.spacing20))
}
