/*
 * Runs after a follow succeeds: it hides loading, logs attribution events and an analytics
 * "Follow" event, then asks app state to show the widget hint after a short delay. The follow kind
 * comes from the target user's friendRequestType, and whether it is a first follow comes from the
 * current user's follower count.
 */
package app.friend.viewmodel

import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerEvents as AppsFlyerHelper
import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.followersCount
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import permissions.viewmodel.getAppContext
import permissions.viewmodel.getAppState

internal class FollowUserContinuation(
    private val viewModel: FriendItemViewModel,
    private val user: User,
    private val entryPoint: String,
) {

    operator fun invoke() {
        viewModel.hideLoading()

        // Only a friendRequestType of exactly "received" yields "Follow Back"; any other value,
        // null included, yields "Follow".
        val followAction = if (user.friendRequestType == "received") "Follow Back" else "Follow"
        viewModel.getUser2()?.let { selfUser ->
            val isFirstFollowAction = selfUser.followersCount() == 0
            AppsFlyerHelper.logEvent(
                viewModel.getAppContext(),
                "FOLLOW_OR_FOLLOW_BACK",
            )
            if (user.friendRequestType == "received") {
                if (isFirstFollowAction) {
                    AppsFlyerHelper.logEvent(
                        viewModel.getAppContext(),
                        "FIRST_FOLLOW_BACK",
                    )
                } else {
                    AppsFlyerHelper.logEvent(viewModel.getAppContext(), "FOLLOW_BACK")
                }
            } else {
                if (isFirstFollowAction) {
                    AppsFlyerHelper.logEvent(viewModel.getAppContext(), "FIRST_FOLLOW")
                } else {
                    AppsFlyerHelper.logEvent(viewModel.getAppContext(), "FOLLOW")
                }
            }
        }
        viewModel.getUser2()?.let {
            val props =
                JSONObject().apply {
                    put("Follow type", followAction)
                    put("First follow", it.followersCount() == 0)
                    put("Entry point", entryPoint)
                }
            AnalyticsTracker.track("Follow", props, null)
        }
        viewModel.viewModelScope.launch {
            // This runs in viewModelScope, so clearing the view model within 1500 ms cancels the
            // widget prompt.
            delay(1500)
            viewModel.getAppState().setShouldShowHowToAddWidget(true)
        }
    }
}
