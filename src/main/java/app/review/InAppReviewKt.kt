/*
 * Shows a review prompt once the user qualifies: not yet reviewed, the one-day retention flag set,
 * and at least three shared photos, all read from CommonShareDataStore. The request goes through
 * the object from rememberInAppReview. On success it logs an AppsFlyer event and an analytics
 * event, then stores the reviewed flag so that later compositions return early. On failure it
 * tracks an error event.
 */
package app.review

import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerEvents.AppsFlyerEventListener
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.appsflyer.AppsFlyerLib
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import org.json.JSONObject
import review.InAppReviewFactory.rememberInAppReview

@Composable
fun InAppReview() {
    val context = LocalContext.current
    val dataStore = remember(context) { CommonShareDataStore(context) }
    val isReviewed = dataStore.isReviewed
    if (isReviewed) return

    val isLogged1DRetention = dataStore.isLogged1DRetention
    val countSharePhoto = dataStore.countSharePhoto

    // Both conditions must hold: with the retention flag set and countSharePhoto at 2 nothing
    // happens, while at 3 the request proceeds.
    if (!isLogged1DRetention || countSharePhoto < 3) return

    val inAppReview = rememberInAppReview()

    // Keyed on countSharePhoto, so while this stays in composition the request is launched again
    // only when the share count changes.
    LaunchedEffect(countSharePhoto) {
        inAppReview.requestReview(
            context as Activity,
            onReviewRequestSuccess = {
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "DISPLAYED_REQUEST_REVIEW",
                    null,
                    AppsFlyerEventListener("DISPLAYED_REQUEST_REVIEW")
                )
                AnalyticsTracker.logCommonEvent("Request app review")
                dataStore.updateIsReviewed(true)
            },
            onReviewRequestFail = { _ ->
                AnalyticsTracker.trackEvent("Error Log", eventProps = JSONObject().apply {
                    put("Error", "Fail to request app review")
                })
            }
        )
    }
}
