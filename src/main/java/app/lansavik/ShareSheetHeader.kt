/*
 * Draws the photo-sharing header: a title and a subtitle from string resources stacked in a
 * column, followed by a check badge whose checked state follows enabled.
 */
package app.lansavik

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.components.CheckBadge
import com.jalvivio.belrara.R

@Composable
fun ShareSheetHeader(enabled: Boolean) {
    Column {
        SheetText(stringResource(R.string.share_my_photo_at_tapmap))
        SheetSubtitle(stringResource(R.string.photos_settings_sub))
    }
    CheckBadge(checked = enabled)
}
