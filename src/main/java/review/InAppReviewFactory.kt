package review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.review.c_2
import com.google.android.play.core.review.f_2

object InAppReviewFactory {
    @Composable
    fun rememberInAppReview(): InAppReviewLauncher {
        val applicationContext = LocalContext.current.applicationContext
        // Remembered so the service and manager are built once per composition, not on every
        // recomposition.
        val inAppReview = remember {
            // Holds the application context rather than the activity, so the long-lived service
            // does not retain an activity.
            val reviewService: f_2 = f_2(applicationContext.applicationContext ?: applicationContext)
            val reviewManager: c_2 = c_2(reviewService)
            InAppReviewLauncher(reviewManager)
        }
        return inAppReview
    }
}
