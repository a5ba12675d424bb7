/*
 * Wraps a filter-selection callback in a function object that passes each picked type on
 * unchanged, and gives the sheet view model a click hook that calls dismiss.
 */
package app.lansavik

import com.jalvivio.belrara.constants.ProfileImageFilterType

class FilterSelectedHandler(private val onFilterSelected: (ProfileImageFilterType) -> Unit) :
    (ProfileImageFilterType) -> Unit {
    override fun invoke(selectedType: ProfileImageFilterType) {
        onFilterSelected(selectedType)
    }
}

/** A picked filter closes the filter sheet. */
fun sheet.BottomSheetViewModel.onFilterClicked() = dismiss()
