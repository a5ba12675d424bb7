/*
 * Span callback for a lazy grid that makes each item it is applied to cover three columns, shared
 * through ITEM_FACTORY.
 */
package app.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SpacerItemFactory : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }

    companion object {
        val ITEM_FACTORY = SpacerItemFactory()
    }
}
