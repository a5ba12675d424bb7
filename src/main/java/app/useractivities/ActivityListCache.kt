/*
 * Keeps an activity list keyed by activity id and hands out a copy sorted with
 * ActivityLastUpdatedComparator.
 */
package app.useractivities

import app.resources.ResourceListStore
import com.jalvivio.belrara.data.model.Activity

class ActivityListCache : ResourceListStore<Activity>() {

    override fun tag() = "UserActivitiesObserver-UserActivity"

    override fun keyOf(item: Activity): String = item.id

    /**
     * Sorting a mutable copy leaves the incoming list unchanged.
     */
    override suspend fun mapItems(items: List<Activity>): List<Activity> = items
        .toMutableList()
        .apply {
            // Newest first, by lastUpdated.
            this.sortWith(ActivityLastUpdatedComparator<Activity>())
        }
}
