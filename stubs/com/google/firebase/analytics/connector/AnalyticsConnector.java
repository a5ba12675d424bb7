// Stand-in for Firebase Analytics' connector (not served here): the interface through which other
// Firebase parts log analytics events and hear of them. No analytics runs here, so nothing
// provides one.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    interface AnalyticsConnectorHandle {
        void unregister();
    }

    void logEvent(String origin, String name, Bundle params);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);
}
