// rememberRipple is deprecated at error level in material 1.7; the call still works.
@file:Suppress("DEPRECATION_ERROR")

package app.lansavik

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.CheckBadge
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.taggedLog
import com.jalvivio.belrara.constants.ProfileImageFilterType
import sheet.BottomSheetViewModel as BaseViewModel

/**
 * One tappable row, with the label filling the spare width through weight(1f) and the check badge
 * at the end, checked when selected is true. The view model defaults to the Hilt instance for the
 * current owner.
 */
@Composable
fun ProfileImageFilterItem(
    type: ProfileImageFilterType,
    selected: Boolean,
    viewModel: BaseViewModel = hiltViewModel(),
    onFilterSelected: (ProfileImageFilterType) -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = rememberRipple(color = AppColors.rippleColor),
                interactionSource = remember { MutableInteractionSource() }
            ) {
                // The caller gets the picked type first, and only then does onFilterClicked
                // dismiss the sheet.
                onFilterSelected(type)
                viewModel.onFilterClicked()
            }
            .padding(horizontal = Spacing.edgePadding, vertical = Spacing.itemGap),
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = type.getLabel(context),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier.weight(1f)
        )
        CheckBadge(selected)
    }
}

/**
 * Lays out the filter sheet as a header item followed by one row for each entry of filterTypeList,
 * in list order. An empty list shows only the header.
 */
@Composable
fun ProfileImageFilterList(
    filterTypeList : List<ProfileImageFilterType>,
    selectedType : ProfileImageFilterType,
    onFilterSelected : (ProfileImageFilterType) -> Unit,
) {

    "SheetMyProfileImageFilter".taggedLog()

    // The background is applied before the padding, so it also covers the bottom padding area.
    // wrapContentHeight lets the column size itself to its rows.
    LazyColumn(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppColors.sheetBackground, RectangleShape)
            .padding(bottom = Spacing.edgePadding),
    ) {
        item {
            ProfileImageFilterHeader()
        }
        // Indices run from 0 until the count, so the lookup in FilterListItemContent.Item stays in
        // range. A new FilterListItemContent is built for every row.
        items(filterTypeList.count()) { index ->
            FilterListItemContent(filterTypeList , selectedType , onFilterSelected).Item(index)
        }
    }
}
