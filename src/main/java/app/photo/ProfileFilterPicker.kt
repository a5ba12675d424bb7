/*
 * Draws a full-width row with the selected filter's label in bold and a change button at the far
 * end. Tapping the button opens the filter sheet through the bottom sheet view model, handing it
 * the whole filter list, the current selection and the callback. The new choice is then reported
 * through onFilterSelected rather than being stored here.
 */
package app.photo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.button.AppButton
import app.ui.theme.horizontalPadding
import app.ui.theme.sectionTopPadding
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.ProfileImageFilterType
import sheet.SheetDestination.ProfileImageFilterSheet
import sheet.BottomSheetViewModel

@Composable
fun FilterPicker(
    filterTypeList: List<ProfileImageFilterType>,
    selectedType: ProfileImageFilterType,
    onFilterSelected: (ProfileImageFilterType) -> Unit,
) {
    // Resolved through Hilt for the nearest view model store owner.
    val bottomSheety: BottomSheetViewModel = hiltViewModel()
    val context = LocalContext.current
    val displayName = selectedType.getLabel(context)

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = horizontalPadding)
        .padding(top = sectionTopPadding)) {
        Text(
            text = displayName,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )

        // This weighted spacer takes all leftover width, which pushes the button to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))

        AppButton.TextAction(
            text = context.getString(R.string.change_para),
            onClick = {
                bottomSheety.showSheet(ProfileImageFilterSheet(filterTypeList, selectedType, onFilterSelected),
                    true)
            }
        )
    }
}
