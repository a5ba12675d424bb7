/*
 * Supplies the lazy column's body: one keyed row per activity, followed by an optional empty
 * message and a placeholder row, both driven by the showEmptyState flag.
 */
package ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import com.jalvivio.belrara.data.model.Activity

internal class ActivityListContent(
    val activities: List<Activity>,
    val showEmptyState: Boolean,
    val onActivityClick: (Activity) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val list = activities
        val size = list.size
        val key = ActivityIdSelector
        // Keys come from activity ids, so every id in the list must be unique, as LazyColumn
        // requires.
        lazyColumn.items(
            count = size,
            key = { index -> key(list[index]) },
            contentType = { _ -> null }
        ) { index ->
            val activity = list[index]
            ActivityItem(activity = activity, onClick = onActivityClick)
        }
        // The empty message appears only when the flag is false and the list is empty. The
        // placeholder row is always added but is drawn only when the flag is true.
        if (!showEmptyState && activities.isEmpty()) {
            lazyColumn.item(key = null, contentType = null) { EmptyActivitiesMessage() }
        }
        lazyColumn.item(key = null, contentType = null) { ActivityFadeItem(visible = showEmptyState) }
    }
}
