/*
 * Renders a pager page by indexing pages with the page number and calling that tab's content, so
 * page must be a valid index.
 */
package app.challenge

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.timeline.TimelineTab

internal class ChallengePagerPage(
	val pages: List<TimelineTab>
) {
	@Composable
	operator fun invoke(
		scope: PagerScope,
		page: Int
	) {
		val tabIndex = page
		pages[tabIndex].content()
	}
}
