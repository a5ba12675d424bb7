package app.challenge

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Item spans two grid columns.
internal val spacerItemSpanFive: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(2)
}
