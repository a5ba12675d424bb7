package app.qrcode

import android.content.Context
import app.friend.viewmodel.QRCodeScannerViewModel
import com.appsflyer.AppsFlyerLib
import app.tracking.AppsFlyerEvents.AppsFlyerEventListener
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.FlowCollector

/***
 * [FlowCollector] implementation to process [ScanResult.ScanSuccess] results.
 * @param context Context used to log the event.
 * @param viewModel [QRCodeScannerViewModel] instance.
 * @param onUserFound Callback when a user is found.
 */
class ScanResultHandler(
    private val context: Context,
    private val viewModel: QRCodeScannerViewModel,
    private val onUserFound: (User) -> Unit
) : FlowCollector<ScanResult> {
    /**
     * Results other than ScanSuccess are ignored, so reset and error states never trigger
     * navigation or logging.
     */
    override suspend fun emit(value: ScanResult) {
        if (value !is ScanResult.ScanSuccess) return

        // Log AppsFlyer event
        val event = "SCANNED_BARCODE"
        // No event properties are sent with this event.
        val props = null
        val listener = AppsFlyerEventListener(event)
        AppsFlyerLib.getInstance().logEvent(context, event, props, listener)

        // Reset scan state
        viewModel.onEvent(ScanResult.ScanReset)
        // Restart scanner
        viewModel.resumeScanner()

        // Open user's profile
        onUserFound(value.user)
    }
}
