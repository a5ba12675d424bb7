// Stand-in for AppsFlyer's optional licence-verification add-on (com.appsflyer:lvl is not served
// here). The AppsFlyer SDK refers to it, and the JVM, unlike Android, refuses to load the SDK's class
// that does when it is missing. As a licence check it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server here"));
    }
}
