/*
 * activity, initialized and consentInfo are lateinit and must be set before initializeMobileAdsSdk
 * runs, or reading them throws. getAndSet checks and marks the flag in one atomic step, so
 * concurrent callers start the SDK only once.
 */
package sdkinit

import android.app.Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the consent state of the hosting activity and starts the Mobile Ads SDK once consent
 * allows ads.
 */
class SdkInitializer {
    lateinit var activity: Activity
    lateinit var initialized: AtomicBoolean
    lateinit var consentInfo: ConsentInformation

    // Both the stored consent and the update callback may ask; only the first call starts the SDK.
    fun initializeMobileAdsSdk() {
        if (initialized.getAndSet(true)) return
        MobileAds.initialize(activity)
    }
}
