package app.helpers

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.tracking.AnalyticsTracker
import app.navigation.NavRoute.CameraTabScreen
import app.navigation.NavRoute.FriendListScreen
import app.navigation.NavRoute.MyProfileScreen
import app.navigation.NavRoute.PhotoCommentScreen
import app.navigation.NavRoute.TimelineListViewScreen
import com.jalvivio.belrara.constants.ActivityType

/**
 * Maps activity clicks and tab names to routes on the given NavController.
 */
class ActivityNavigator(
    navProvider: NavHostController,
) {
    private val navController: NavController = navProvider

    /**
     * Navigates to [screen]; when [currentTabIsHome] is set, only while the timeline is the current destination.
     */
    private fun navigateToScreen(screen: String, currentTabIsHome: Boolean) {
        if (!currentTabIsHome) {
            navController.navigate(screen)
        } else if (TimelineListViewScreen.instance.route == navController.currentDestination?.route) {
            navController.navigate(screen)
        }
    }

    /**
     * Navigate to a screen based on an activity type.
     * @param currentTabIsHome whether the current screen belongs to "home"
     */
    fun onActivityClick(
        activityType: String,
        param1Id: String,
        param2Id: String,
        currentTabIsHome: Boolean = false,
    ) {
        // These checks are not exclusive: a type matching several predicates navigates several
        // times, in this order.
        if (ActivityType.isPhotoActivity(activityType)) {
            // A photo activity without a photo id does nothing, and the return also skips every
            // later check.
            if (param1Id.isEmpty()) return
            AnalyticsTracker.source = "new post notification"
            navController.navigate(PhotoCommentScreen.instance.route.replace("{photoId}", param1Id))
        }
        if (ActivityType.isCommentActivity(activityType)) {
            AnalyticsTracker.source = "reply notification"
            // Only the placeholders present in the route are replaced; others stay literal.
            navController.navigate(
                PhotoCommentScreen.instance.route.replace("{photoId}", param1Id)
                    .replace("{commentId}", param2Id)
            )
        }
        if (ActivityType.isRequestSendWhatsUp(activityType)) {
            navigateToScreen(
                CameraTabScreen.instance.route.replace("{isReplyingWhatsUp}", "true"),
                currentTabIsHome
            )
        }
        // Friend activities ignore currentTabIsHome and navigate from any destination.
        if (ActivityType.isFriendActivity(activityType)) {
            // Go to Friends tab
            navController.navigate(FriendListScreen.instance.route)
        }
        if (ActivityType.isDailyChallengeTypePostActivity(activityType)) {
            // Open the camera, patch `isTakingTodayChallenge` -> true
            navigateToScreen(
                CameraTabScreen.instance.route.replace("{isTakingTodayChallenge}", "true"),
                currentTabIsHome
            )
        }
    }

    /**
     * Handles a notification click as if the home tab were current.
     */
    fun onNotificationClick(activityType: String, param1Id: String, param2Id: String) {
        // Same as the four-argument form with currentTabIsHome set, so navigation to the camera is
        // gated on the timeline.
        onActivityClick(activityType, param1Id, param2Id, true)
    }

    /**
     * Navigates to the screen of the given tab.
     */
    fun navigateToTab(tab: String) {
        // Unknown tab names are ignored; only history keeps the back stack state.
        when (tab) {
            "history" -> navController.navigateKeepingState(TimelineListViewScreen.instance.route)
            "profile" -> navController.navigate(MyProfileScreen.instance.route)
            "friends" -> navController.navigate(FriendListScreen.instance.route)
        }
    }
}
