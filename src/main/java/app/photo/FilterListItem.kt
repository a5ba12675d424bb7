/*
 * Shows a filter picker with the filter currently held in photoVideoState marked as selected.
 */
package app.photo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivio.belrara.constants.ProfileImageFilterType

class FilterListItem(
    private val filters: List<ProfileImageFilterType>,
    private val state: MyProfileScreenContentUIProps
) {
    @Composable
    fun Item() {
        val selected = state.photoVideoState.imageFilterSendToType
        // Keyed on state, so the same handler is reused across recompositions until state is
        // replaced.
        FilterPicker(filters, selected, remember(state) { FilterSelectItemHandler(state) })
    }
}
