package targetuser

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * One shared lambda instance, so callers pass the same reference on every recomposition.
 */
object TimelinePagerHolder {
    // Page content for a HorizontalPager that renders nothing
    val pagerContent: @Composable PagerScope.(Int) -> Unit = { _ -> }
}
