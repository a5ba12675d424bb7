package app.map

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Single instance span provider that lets a grid item cover three lines.
 */
class ItemSpanProvider : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Every item takes three grid lines whatever the scope reports, so in a three-line grid each
     * item fills a whole row.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(3)

    companion object {
        // Shared instance, so one provider object is reused for every item.
        val instance = ItemSpanProvider()
    }
}
