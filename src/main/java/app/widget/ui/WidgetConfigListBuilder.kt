package app.widget.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.resources.ListItemState
import circle.viewmodel.CircleListViewModel
import widget.WidgetConfigAction

class WidgetConfigListBuilder(
    private val state: CircleListViewModel,
    private val onItemClick: (WidgetConfigAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The cast throws if the flow's current value is not a ListItemState.
        val items = (state.circlesObserver.flow.value as ListItemState).items
        // One row per config. The null content type puts every row in the same reuse pool.
        scope.items(
            count = items.size,
            key = { index -> WidgetConfigIdMapper(items[index]) },
            contentType = { null },
            itemContent = WidgetConfigItem(
                configs = items,
                onItemClick = onItemClick
            )
        )
    }
}
