/*
 * Sets up app-wide services at process start: Firebase, Play Integrity App Check and Crashlytics
 * collection run in order on the main thread after the base setup.
 */
package com.jalvivio.belrara

import app.di.BaseApplication
import app.di.InitTrackingLibraries
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BelraRaApplication: BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        // Firebase SDKs
        FirebaseApp.initializeApp(this)
        // App Check
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Tracking setup runs on an IO coroutine, so onCreate returns without waiting for it.
        GlobalScope.launch(Dispatchers.IO) { InitTrackingLibraries(this@BelraRaApplication) }

    }
}
