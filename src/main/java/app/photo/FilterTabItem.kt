/*
 * Wraps a FilterPicker as a callable lazy-list item, passing it the tab list, the current filter
 * selection from realState and an AvatarFilterHandler that is remembered until the props object
 * changes.
 */
package app.photo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivio.belrara.constants.ProfileImageFilterType

internal class FilterTabItem (
    private val _tabList: List<ProfileImageFilterType>, private val uiState: MyProfileScreenContentUIProps) {
    @Composable
    operator fun invoke(item:LazyItemScope) {
        FilterPicker(_tabList, uiState.realState.imageFilterSendToType, remember(uiState) { AvatarFilterHandler(uiState) })
    }
}
