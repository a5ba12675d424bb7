/*
 * Maps an activity to its id, which serves as its lazy list key.
 */
package ui.activity

import com.jalvivio.belrara.data.model.Activity

internal object ActivityIdSelector : (Activity) -> Any {
    override fun invoke(activity: Activity): Any {
        return activity.id
    }
}
