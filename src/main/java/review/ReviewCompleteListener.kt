/*
 * Turns the review flow's completion task into the two callbacks. Each completion calls exactly
 * one of them, and a failure passes along the task's exception, which may be null.
 */
package review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCompleteListener(private val onReviewRequestSuccess: () -> Unit, private val onReviewRequestFail: (e: java.lang.Exception?) -> Unit) : OnCompleteListener<Void> {
    override fun onComplete(launchTaskResult: Task<Void>) {
        if (launchTaskResult.isSuccessful) {
            onReviewRequestSuccess()
        } else {
            onReviewRequestFail(launchTaskResult.exception)
        }
    }
}
