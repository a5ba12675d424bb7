// Stand-in for Play in-app review's ReviewManagerFactory (its served AAR needs Play services,
// which is not served here): the review flow is always available and completes at once without
// showing a prompt, as Play's own flow does once its quota is used up.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    /**
     * The context is ignored, and both returned tasks are already successful, so listeners added
     * later still run on the main thread.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo() {
                });
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
