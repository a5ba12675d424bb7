// Stand-in for the listener type of Xiaomi's GetApps install-referrer library (not served here).
// The AppsFlyer SDK implements it; the JVM, unlike Android, refuses to load the SDK's class that
// does when the type is missing. The client itself is left out, so the SDK finds no GetApps store,
// as on any phone without one.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
