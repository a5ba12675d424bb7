/*
 * Span lambda giving the timeline header spacer three grid columns.
 */
package app.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

val TimelineHeaderItem: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(3)
}
