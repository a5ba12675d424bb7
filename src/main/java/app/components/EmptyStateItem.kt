/*
 * Span lambda that makes a lazy grid item cover three grid columns.
 */
package app.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

val EmptyStateItem: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(3)
}
