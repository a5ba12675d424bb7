/*
 * Sets up the analytics and attribution SDKs, once a Context is available.
 */
package app.di

import android.content.Context
import app.tracking.AnalyticsTracker
import com.appsflyer.AppsFlyerLib
import com.mixpanel.android.mpmetrics.MixpanelAPI

// The project's keys are not part of its sources; these stand in for them.
private const val MIXPANEL_TOKEN = ""
private const val APPSFLYER_DEV_KEY = ""

/**
 * Starts the tracking SDKs: Mixpanel backs AnalyticsTracker, AppsFlyer logs installs and events.
 */
fun InitTrackingLibraries(context: Context) {
    // The third argument turns on Mixpanel's automatic event tracking.
    AnalyticsTracker.mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true)
    // AppsFlyer is initialized before it is started, and null registers no conversion-data
    // listener.
    AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, null, context)
    AppsFlyerLib.getInstance().start(context)
}
