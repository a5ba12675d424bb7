/*
 * Draws one section heading of the picker by resolving the section's string resource and showing
 * it as a title, with spacing8 above and spacing5 below to separate sections.
 */
package sharephoto2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.TitleText
import app.ui.theme.Spacing
import com.jalvivio.belrara.data.model.SharePhotoPickerSection

@Composable
fun SharePhotoSectionItem(item: SharePhotoPickerSection) {
    val sectionTitle = stringResource(item.textId)
    TitleText(
        title = sectionTitle, modifier = Modifier.padding(
            top = Spacing.spacing8, bottom = Spacing.spacing5
        )
    )
}
