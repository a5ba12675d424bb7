/*
 * Runs after an unfollow succeeds: hides loading, logs an UNFOLLOW attribution event with no extra
 * values and a listener tagged with the same name, then tracks an analytics Unfollow event
 * carrying the entry point.
 */
package app.friend.viewmodel

import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerEvents as AppsFlyerHelper
import com.appsflyer.AppsFlyerLib
import org.json.JSONObject
import permissions.viewmodel.getAppContext

internal class UnfollowUserContinuation(
    private val viewModel: FriendItemViewModel,
    private val entryPoint: String,
) {

    operator fun invoke() {
        viewModel.hideLoading()
        AppsFlyerLib.getInstance()
            .logEvent(viewModel.getAppContext(), "UNFOLLOW", null, AppsFlyerHelper.AppsFlyerEventListener("UNFOLLOW"))
        val props =
            JSONObject().apply {
                put("Entry point", entryPoint)
            }
        AnalyticsTracker.track("Unfollow", props)
    }
}
