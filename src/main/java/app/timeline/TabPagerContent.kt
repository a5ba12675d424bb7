/*
 * Draws each pager page by running the composable content of the tab at that index.
 */
package app.timeline

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class TabPagerContent(
    private val tabs: List<TimelineTab>
) {
    @Composable
    fun renderPage(scope: PagerScope, page: Int) {
        // The page must be a valid index into tabs, or the lookup throws.
        val tab = tabs[page]
        tab.content()
    }
}
