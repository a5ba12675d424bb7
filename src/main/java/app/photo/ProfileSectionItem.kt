/*
 * Shows a tab pager for the state's tab list, driven by the state's pager state.
 */
package app.photo

import androidx.compose.runtime.Composable

class ProfileSectionItem(
    private val state: MyProfileScreenContentUIProps
) {
    @Composable
    fun Item() {
        val selected = state.pagerState
        TabPager(state.tabList, selected)
    }
}
