/*
 * Gives composables an InAppReviewLauncher that is remembered, so recompositions reuse one
 * launcher and one ReviewManager.
 */
package review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewFactory {
    @Composable
    fun rememberInAppReview(): InAppReviewLauncher {
        val applicationContext = LocalContext.current.applicationContext
        // remember has no keys, so the manager is created once, from the application context
        // rather than an activity.
        val inAppReview = remember {
            val reviewManager: ReviewManager = ReviewManagerFactory.create(applicationContext.applicationContext ?: applicationContext)
            InAppReviewLauncher(reviewManager)
        }
        return inAppReview
    }
}
