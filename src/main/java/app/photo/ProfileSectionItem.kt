package app.photo

import androidx.compose.runtime.Composable

/**
 * Grid item rendering the tab pager with the state's current section selected.
 */
class ProfileSectionItem(
    private val state: ProfileState
) {
    @Composable
    fun Item() {
        val selected = state.section
        TabPager(state.tabs, selected)
    }
}
