/*
 * Starts the mobile ads SDK once the consent form is dismissed, if the stored consent allows ads.
 */
package sdkinit

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissListener(
    val manager: SdkInitializer
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(consentForm: FormError?) {
        val err = "${consentForm?.errorCode}: ${consentForm?.message}"

        // This check runs whether or not a FormError was given; consent alone decides.
        if (manager.consentInfo.canRequestAds()) {
            manager.initializeMobileAdsSdk()
        }
    }
}
