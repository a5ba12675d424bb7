/*
 * Builds the camera barcode scanner view once and stores it in the view model. Decoded results go
 * to BarcodeResultListener, and scanner start and stop update the view model's ready flag and
 * framing rectangle. Loading is set true before the work and false in the finally block, so it is
 * cleared on both success and failure. Any exception is reported through showError.
 */
package app.friend.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

internal class InitScannerCoroutine(
    private val viewModel: QRCodeScannerViewModel,
    private val context: Context,
) {

    suspend operator fun invoke() {
        try {
            viewModel.emitLoadingState(true)

            // Skips building while a view is stored; resetState clears it, so the next call
            // rebuilds.
            if (viewModel.scannerView.value == null) {
                // Throws ClassCastException when the context is not an Activity, which the catch
                // below reports.
                val activity = context as Activity
                val view = DecoratedBarcodeView(context).apply {
                    // Capture manager set up from the activity intent, decoding once
                    CaptureManager(activity, this).apply {
                        initializeFromIntent(activity.intent, null)
                        decode()
                    }

                    // Every decoded frame goes to BarcodeResultListener.
                    decodeContinuous(BarcodeResultListener(viewModel))

                    setStatusText("")
                    viewFinder.setLaserVisibility(false)
                    resume()

                    // Register callback for scan state
                    barcodeView.addStateListener(ScannerStateCallback(viewModel, this))
                }

                viewModel.scannerView.value = view
            }
        } catch (e: Exception) {
            Log.d("QRCodeScannerViewModel", "initScanner FAIL: ${e.stackTraceToString()}")
            viewModel.showError(e.stackTraceToString())
        } finally {
            Log.d("QRCodeScannerViewModel", "initScanner SUCCESS")
            viewModel.emitLoadingState(false)
        }
    }

    private class ScannerStateCallback(
        private val viewModel: QRCodeScannerViewModel,
        private val view: DecoratedBarcodeView,
    ) : ViewCallback() {

        override fun onScannerStarted() {
            // The framing rect is read only here, once the scanner has started.
            viewModel.framingRect.value = view.barcodeView.framingRect
            viewModel.scannerReady.value = true
        }

        override fun onScannerStopped() {
            viewModel.scannerReady.value = false
        }
    }
}
