// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): there is no
// ad service; initialising completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with no adapter statuses, unlike Google Mobile Ads.
        if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
    }
}
