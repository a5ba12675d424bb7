// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads is not served here): there is no
// ad service; a load is filled on the main thread with an ad that, when shown, plays nothing,
// grants its reward and is dismissed at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        // Ignores the ad unit id and request, and never reports a failed load, unlike Google
        // Mobile Ads, where a load can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                if (callback != null) callback.onAdShowedFullScreenContent();
                // The reward is fixed at 1 "reward"; in Google Mobile Ads it comes from the ad
                // unit.
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        }));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
