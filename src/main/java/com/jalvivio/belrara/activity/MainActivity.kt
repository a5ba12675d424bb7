/*
 * Main screen that, on creation, shows the shared Compose content edge to edge, schedules the
 * widget refresh worker and starts the consent and ads flow. The worker is registered as unique
 * periodic work named "WidgetWorker" with REPLACE, so each creation swaps in a fresh 15-minute
 * schedule rather than stacking copies. Consent info is requested asynchronously, while the ads
 * check right after the request uses whatever consent state is already stored. Widget and
 * notification clicks that arrive while the activity exists are copied onto its current intent,
 * and stopping the screen requests a background widget update.
 */
package com.jalvivio.belrara.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.activity.BaseMainActivity
import app.activity.MainActivityContent
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.jalvivio.belrara.workers.BelraRaWidgetWorker
import sdkinit.ConsentDismissListener
import sdkinit.SdkInitializer
import belrara.widget.BelraRaWidgetHandler
import belrara.widget.BelraRaWidgetReceiverQueue
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseMainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, so the Compose content must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        actionBar?.hide()
        setContent(content = MainActivityContent.content)

        // Init BelraRaWidgetReceiverQueue
        BelraRaWidgetReceiverQueue()

        val application = application

        // Worker that keeps the widget up to date
        val workManager = WorkManager.getInstance(application)
        // Drops finished work records and cancels any pending widget run before the new request is
        // enqueued.
        workManager.pruneWork()
        workManager.cancelUniqueWork("WidgetWorker")

        val workRequest = PeriodicWorkRequest.Builder(
            BelraRaWidgetWorker::class.java,
            Duration.ofMinutes(15)
        ).build()

        val workName = "WidgetWorker"
        val workPolicy = ExistingPeriodicWorkPolicy.REPLACE
        workManager.enqueueUniquePeriodicWork(workName, workPolicy, workRequest)

        val consentInitializer = SdkInitializer()
        with(consentInitializer) {
            activity = this@MainActivity
            initialized = AtomicBoolean(false)
            consentInfo = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            val parameters = ConsentRequestParameters.Builder().build()
            consentInfo = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            // Consent is refreshed asynchronously; on success the consent form shows where it is
            // required, and ads start once it is dismissed if consent allows them. Errors are ignored.
            consentInfo.requestConsentInfoUpdate(
                this@MainActivity,
                parameters,
                { UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@MainActivity, ConsentDismissListener(this)) },
                { _ -> }
            )
            // Reads the consent state already stored, since the update above completes
            // asynchronously.
            if (consentInfo.canRequestAds()) initializeMobileAdsSdk()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action?.contains("NOTIFICATION_CLICK") == true || intent.action == "ACTION_CLICK_WIDGET") {
            // Updates the stored intent, so later getIntent readers see the click's action, extras
            // and data; other actions are ignored.
            getIntent().setAction(intent.action)
            getIntent().putExtras(intent)
            getIntent().setData(intent.data)
        }
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Update widget when the app is no longer in use
        BelraRaWidgetHandler.requestUpdateWidgetsBackground(
            application,
            "STOP_APP",
            "BACKGROUND"
        )

    }

}
