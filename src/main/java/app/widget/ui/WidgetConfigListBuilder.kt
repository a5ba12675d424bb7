/*
 * Fills a lazy list with one item per widget config held by the view model's circle observer. Each
 * item is keyed by the config id, so Compose can keep an item's state when the order changes.
 */
package app.widget.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.resources.ListItemState
import circle.viewmodel.CircleListViewModel
import widget.WidgetConfigAction

class WidgetConfigListBuilder(
    private val state: CircleListViewModel,
    private val onItemClick: (WidgetConfigAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once per invoke; the key and content lambdas both index this same list.
        val items = state.circlesObserver.itemsState.value.items
        scope.items(
            count = items.size,
            key = { index -> WidgetConfigIdMapper(items[index]) },
            contentType = { null },
            itemContent = { index ->
                WidgetConfigItem(items, onItemClick).invoke(this, index, currentComposer, 0)
            }
        )
    }
}
