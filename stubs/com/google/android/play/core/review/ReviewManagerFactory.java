// Stand-in for Play in-app review's ReviewManagerFactory (its served AAR needs Play services,
// which is not served here): there is no Play Store on this device, so a review flow is never
// available (error -1, Play Store not found) and no prompt is shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private static final int PLAY_STORE_NOT_FOUND = -1;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
                source.setException(new ReviewException(PLAY_STORE_NOT_FOUND));
                return source.getTask();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
