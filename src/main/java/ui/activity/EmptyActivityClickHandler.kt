/*
 * A do-nothing click handler, used as ActivityItem's default onClick.
 */
package ui.activity

import com.jalvivio.belrara.data.model.Activity

internal object EmptyActivityClickHandler : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
    }
}
