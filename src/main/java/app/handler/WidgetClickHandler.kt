/*
 * Handles taps on the home-screen widget by watching the host activity's lifecycle for a
 * widget-click intent, then routing by the widget type carried in that intent's extras. Photo taps
 * close any open sheets and open the photo's comment screen. Whats-up and daily-challenge taps
 * open the camera tab, but only when the timeline is the current destination. Daily-challenge taps
 * also save today's date for the signed-in user in the shared store and set the global challenge
 * flag. Unknown types are ignored.
 */
package app.handler

import app.tracking.AnalyticsTracker
import app.navigation.NavRoute
import app.components.observeLifecycle
import app.components.clearActivityIntent
import app.components.getActivity
import app.navigation.LocalNavController
import app.timeline.viewmodel.TodayChallengeViewModel
import app.ui.ScreenState
import app.util.taggedLog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.constants.Constants
import com.jalvivio.belrara.data.model.LocalDailyChallengeConfig
import kotlinx.coroutines.launch
import app.util.LogComposition
import sheet.SheetDestination
import belrara.widget.WidgetType
import sheet.ActionSheetViewModel
import sheet.BottomSheetViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun WidgetClickHandler(
    photoViewModel: BottomSheetViewModel = hiltViewModel(),
    whatsUpViewModel: ActionSheetViewModel = hiltViewModel(),
    appViewModel: TodayChallengeViewModel = hiltViewModel()
) {
    LogComposition("WidgetClickHandler")
    val context = LocalContext.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    // The observer is called for every lifecycle event, so the set check below limits handling to
    // the events listed in Constants.
    observeLifecycle { _, event ->
        if (event in Constants.EVENTS_TRIGGER_WIDGET_CLICK) {
            val activity = context.getActivity()
            val intent = activity?.intent
            if (intent != null && intent.action == "ACTION_CLICK_WIDGET") {
                // The extras are read later, inside the coroutine, from the intent reference
                // captured above rather than from the activity again.
                clearActivityIntent(context)
                AnalyticsTracker.source = "Widget"
                scope.launch {
                    // A missing photo id becomes an empty string, which the guard before
                    // navigation then skips.
                    val photoId = intent.getStringExtra("EXTRA_PHOTO_ID").orEmpty()
                    val widgetType = WidgetType.fromName(intent.getStringExtra("EXTRA_WIDGET_TYPE").orEmpty())
                    taggedLog("BelraRaWidget", "photoId $photoId")
                    taggedLog("BelraRaWidget", "dailyPromotionType ${widgetType}")
                    when (widgetType) {
                        WidgetType.PHOTO -> {
                            taggedLog("handleOpenPhotoDetail", "Case widget reply whats up")
                            // A sheet counts as closed when its destination is Unknown or its
                            // state is LoadingState.
                            val isBottomSheetDismissed =
                                photoViewModel.state.value.destination == SheetDestination.Unknown
                            val isActionSheetDismissed =
                                whatsUpViewModel.state.value == ScreenState.LoadingState
                            // If either sheet looks open, both are dismissed so the comment screen
                            // does not open under a sheet.
                            if (!isBottomSheetDismissed || !isActionSheetDismissed) {
                                photoViewModel.dismiss()
                                whatsUpViewModel.dismiss()
                            }
                            // Blank ids such as "   " are skipped; otherwise the id fills the
                            // {photoId} placeholder, so "abc" replaces that segment with abc.
                            if (photoId.isNotEmpty() && photoId.isNotBlank()) {
                                navController.navigate(
                                    NavRoute.PhotoCommentScreen.instance.route.replace("{photoId}", photoId)
                                )
                            }
                        }
                        WidgetType.REQUESTED_WHATS_UP -> {
                            taggedLog("WidgetClickHandler", "Case widget reply whats up")
                            val timelineViewRoute = NavRoute.TimelineListViewScreen.instance.route
                            // replace only changes the {isReplyingWhatsUp} placeholder; a route
                            // without it is left unchanged.
                            val cameraViewRoute = NavRoute.CameraTabScreen.instance.route.replace("{isReplyingWhatsUp}", "true")

                            // Only navigate to the camera when the timeline is on screen
                            if (navController.currentDestination?.route == timelineViewRoute) {
                                // The camera is opened on top of the timeline, so any other screen
                                // the user is on stays untouched.
                                navController.navigate(cameraViewRoute)
                            }
                        }
                        WidgetType.DAILY_CHALLENGE_POSTS -> {
                            taggedLog("WidgetClickHandler", "handleReplyDailyChallengePost")
                            // Record today's date as the challenge date for the signed-in user
                            appViewModel.authUseCases.getCurrentUser()?.uid?.let { uid ->
                                val systemDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                                // toMutableMap edits a copy, so the whole map must be assigned
                                // back to the store for the change to persist.
                                val localDailyChallengeConfig = appViewModel.commonShareDataStore.localDailyChallengeConfig.toMutableMap()
                                // An existing config keeps all its other fields and only the
                                // clicked date changes; a user without an entry starts from the
                                // default config.
                                localDailyChallengeConfig[uid] = (localDailyChallengeConfig[uid] ?: LocalDailyChallengeConfig()).copy(
                                    clickedDailyChallengeWidgetOfDate = systemDate
                                )
                                appViewModel.commonShareDataStore.localDailyChallengeConfig = localDailyChallengeConfig
                                // State is replaced with a copy, not mutated, so observers of
                                // uiState see the new value.
                                appViewModel.todayChallengeDataHolder.uiState.value = appViewModel.todayChallengeDataHolder.uiState.value.copy(
                                    isGlobalTakingTodayChallenge = true
                                )
                            }
                            val timelineViewRoute = NavRoute.TimelineListViewScreen.instance.route
                            // Unlike the whats-up case, this fills the {isTakingTodayChallenge}
                            // placeholder instead.
                            val cameraViewRoute = NavRoute.CameraTabScreen.instance.route.replace("{isTakingTodayChallenge}", "true")
                            if (navController.currentDestination?.route == timelineViewRoute) {
                                navController.navigate(cameraViewRoute)
                            }
                        }
                        // Unknown widget types are ignored, with no navigation and no state
                        // change.
                        WidgetType.UNKNOWN -> {}
                    }
                }
            }
        }
    }
}
