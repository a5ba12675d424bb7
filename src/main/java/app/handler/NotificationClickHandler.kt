/*
 * Reacts to the lifecycle events listed in Constants.EVENTS_TRIGGER_NOTIFICATION_CLICK by reading
 * the host activity's intent, turning its extras into a NotificationData, and navigating with
 * ActivityNavigator. A saved lastHandledAction string stops the same intent action from being
 * processed twice. It is set before the coroutine starts and reset to empty once the intent has
 * been handled. An intent without an activityType only passes its data URI to the view model's app
 * state as a pending deep link. Photo, comment and friend notifications that point at the screen
 * already on top are dropped without navigating.
 */
package app.handler

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.ContextUtils
import app.components.observeLifecycle
import app.navigation.LocalNavController
import app.helpers.ActivityNavigator
import app.navigation.NavRoute
import app.resources.NotificationData
import com.jalvivio.belrara.constants.ActivityType
import com.jalvivio.belrara.constants.Constants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.viewmodel.PrivateViewModel

@Composable
fun NotificationClickHandler(
    // Scoped to the activity (the current context) rather than the nearest store owner
    viewModel: PrivateViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    ),
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    // rememberSaveable keeps the last processed action across recreation, and neverEqualPolicy
    // makes every write count as a change, even writing the same string again.
    val lastHandledAction = rememberSaveable { mutableStateOf("", neverEqualPolicy()) }
    val scope = rememberCoroutineScope()

    //  Handle notification lifecycle and clear specific fields if needed
    observeLifecycle { _, event ->
        if (!Constants.EVENTS_TRIGGER_NOTIFICATION_CLICK.contains(event)) return@observeLifecycle

        // If there is no activity, no intent or no action, handling stops here.
        val intent = ContextUtils.getActivity(context)?.intent
        val currentAction = intent?.action
        if (intent == null || currentAction == null) return@observeLifecycle

        // The check and the write happen before launching, so a second trigger event that arrives
        // while the coroutine is still waiting sees the action as handled and returns.
        if (lastHandledAction.value == currentAction) return@observeLifecycle
        lastHandledAction.value = currentAction

        scope.launch {
            Log.v("PrivateViewModel", "getNotificationData(intent) ${intent.data}")

            // An activityType extra that is null or empty gives no NotificationData, for example
            // an intent that carries only a data URI.
            val notificationData: NotificationData? =
                if(intent.getStringExtra("activityType").isNullOrEmpty()) {
                    // No activity type: keep the deep link, if any, for later
                    val deeplink = intent.data
                    if(deeplink != null) viewModel.appState.setPendingDeepLink(deeplink)
                    null
                } else {
                    // The !! holds because this branch runs only when the activityType extra is
                    // non-empty.
                    NotificationData(
                        activityType = intent.getStringExtra("activityType")!!,
                        param1Id = intent.getStringExtra("param1Id"),
                        param2Id = intent.getStringExtra("param2Id"),
                        messageId = intent.getStringExtra("messageId")
                    )
                }

            // lastHandledAction is not reset on this path, so a later event with the same action
            // stays skipped until a different action is stored.
            if (notificationData == null) {
                ContextUtils.clearIntent(context)
                return@launch
            }
            val activityType: String = notificationData.activityType
            val param1Id: String? = notificationData.param1Id

            val currentRoute = navController.currentBackStackEntry?.destination?.route
            // Comment notifications go through the same same-screen check as photo notifications.
            val isPhotoActivity = ActivityType.isPhotoActivity(activityType) || ActivityType.isCommentActivity(activityType)

            if (isPhotoActivity) {
                val backStackEntry = navController.currentBackStackEntry
                val photoId = backStackEntry?.arguments?.getString("photoId")
                // toString turns a missing photoId argument into the string "null", which is then
                // compared with param1Id.
                val currentphotoIdString = photoId.toString()
                if (currentRoute == NavRoute.PhotoCommentScreen.instance.route && currentphotoIdString == param1Id) {
                    Log.i("NotificationClickHandler", "Same route, skip navigate")
                    // Resetting lets a later notification with the same action be handled again.
                    lastHandledAction.value = ""
                    ContextUtils.clearIntent(context)
                    return@launch
                }
            }
            // Friend notifications are skipped whenever the friend list is on top, whatever their
            // ids.
            if (ActivityType.isFriendActivity(activityType)) {
                if (currentRoute == NavRoute.FriendListScreen.instance.route) {
                    Log.i("NotificationClickHandler", "Same route, skip navigate")
                    lastHandledAction.value = ""
                    ContextUtils.clearIntent(context)
                    return@launch
                }
            }

            // isAppReady stays true for 1500 ms and is set back to false before navigation starts.
            viewModel.isAppReady.value = true
            delay(1500)
            viewModel.isAppReady.value = false

            navController.let {
                // Missing param ids are passed as empty strings.
                ActivityNavigator(navController).onNotificationClick(
                    activityType = notificationData.activityType,
                    param1Id = notificationData.param1Id ?: "",
                    param2Id = notificationData.param2Id ?: ""
                )
            }

            // The action is reset and the intent cleared only after navigation has been requested.
            lastHandledAction.value = ""
            ContextUtils.clearIntent(context)
        }
    }

}
