/*
 * Forwards each decoded barcode's text to the scanner view model, launching verifyBarcode in the
 * view model's scope so the camera callback returns at once.
 */
package app.friend.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.launch

internal class BarcodeResultListener(private val viewModel: QRCodeScannerViewModel) :
    BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        // Results with null text are dropped without logging.
        result.result.text?.let {
            Log.d("QRCodeScannerViewModel", "verifyBarcode(data=$it)")
            viewModel.viewModelScope.launch {
                viewModel.verifyBarcode(it)
            }
        }
    }
}
