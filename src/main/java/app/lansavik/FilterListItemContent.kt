/*
 * Builds one row of the filter list. It looks up the type at the given index, compares it with the
 * selected type to set the row's check state, and wraps the callback in a handler that is
 * remembered per callback so recomposition reuses it.
 */
package app.lansavik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivio.belrara.constants.ProfileImageFilterType

class FilterListItemContent(
    private val filterTypes: List<ProfileImageFilterType>,
    private val selectedType: ProfileImageFilterType,
    private val onFilterSelected: (ProfileImageFilterType) -> Unit
) {

    @Composable
    fun Item(index: Int) {
        val type = filterTypes[index]
        val selected = selectedType == type

        ProfileImageFilterItem(
            type = type,
            selected = selected,
            onFilterSelected = remember(onFilterSelected) { FilterSelectedHandler(onFilterSelected) }
        )
    }
}
