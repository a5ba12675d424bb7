/*
 * Returns a three-column span for every grid item, whatever the given scope reports.
 */
package app.photo

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object GridSpacerItem : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(it: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}
