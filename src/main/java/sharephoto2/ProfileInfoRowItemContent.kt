/*
 * Shows UsersSection as a lazy list item, inside a column shifted right by Spacing.spacing16 and
 * painted with the theme background.
 */
package sharephoto2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.users.UsersSection

@Composable
fun LazyItemScope
        .ProfileInfoRowItemContent() {
    // The modifier order matches the avatar row item, so both rows share the same horizontal shift
    // and background.
    Column(
        modifier = Modifier
            .offset(x = Spacing.spacing16)
            .background(AppColors.background)
    ) {

        UsersSection()
    }

}
