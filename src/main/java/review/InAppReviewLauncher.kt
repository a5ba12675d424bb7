/*
 * Runs the Play in-app review in two asynchronous steps: first it requests review info, then it
 * launches the review flow on the given activity. A failure at either step reaches
 * onReviewRequestFail, possibly with a null exception.
 */
package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManager

class InAppReviewLauncher(val reviewManager: ReviewManager) {
    fun requestReview(activity: Activity, onReviewRequestSuccess: () -> Unit, onReviewRequestFail: (Exception?) -> Unit) {

        val reviewInfoTask = reviewManager.requestReviewFlow()
        reviewInfoTask.addOnCompleteListener { requestTask ->
            // Once the review info is available, show the review flow and report its outcome.
            if (requestTask.isSuccessful) {
                reviewManager.launchReviewFlow(activity, requestTask.result)
                        .addOnCompleteListener(ReviewCompleteListener(onReviewRequestSuccess, onReviewRequestFail))
            } else {
                // A failed info request never launches the flow.
                onReviewRequestFail(requestTask.exception)
            }
        }
    }
}
