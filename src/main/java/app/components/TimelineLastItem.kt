/*
 * Span lambda giving the timeline's bottom spacer three grid columns.
 */
package app.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

val TimelineLastItem: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(3)
}
