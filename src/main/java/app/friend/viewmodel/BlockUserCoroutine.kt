/*
 * Reports a finished block: logs success, hides loading, shows the localized success message, then
 * sends an analytics event with the user's id.
 */
package app.friend.viewmodel

import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import org.json.JSONObject
import permissions.viewmodel.getAppContext

suspend fun blockUserCoroutine(
    itemViewModel: FriendItemViewModel,
    user: User
) {
    val ctx = itemViewModel.getAppContext()

    success("blockUser SUCCESS", "FriendItemViewModel")

    itemViewModel.hideLoading()

    itemViewModel.emitSuccessState(
        ctx.getString(R.string.blocked_user_success)
    )

    AnalyticsTracker.track(
        "Blocked user",
        JSONObject().apply {
            // The backslash keeps $user_id a literal key instead of a string template.
            this.put("\$user_id", user.id)
        }
    )
}
