package app.useractivities

import app.resources.ResourceListStore
import com.jalvivio.belrara.data.model.Activity

class ActivityListCache : ResourceListStore<Activity>() {

    override val tag = "UserActivitiesObserver-UserActivity"

    /**
     * Items are identified by id, so two activities sharing an id count as one key.
     */
    override fun getItemKey(item: Activity): String = item.id

    override fun mapItems(list: List<Activity>): List<Activity> = list
        .toMutableList()
        .apply {
            // Newest first; an activity with no timeUpdate, or of another type, sorts as 0 and
            // lands at the end.
            this.sortByDescending {
                when (it) {
                    is PostActivity -> it.timeUpdate ?: 0
                    is InteractiveActivity -> it.timeUpdate ?: 0
                    else -> 0
                }
            }
        }
}
