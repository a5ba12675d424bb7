package app.appsflyer

/** The AppsFlyer result listener, under the package the comment coroutines import it from. */
typealias AppsFlyerEventListener = app.tracking.AppsFlyerEvents.AppsFlyerEventListener
