package app.qrcode

import android.net.Uri
import app.friend.viewmodel.QRCodeScannerViewModel

/***
 * Passes a picked image [Uri] to the view model for scanning.
 */
class ScanUriHandler(private val viewModel: QRCodeScannerViewModel) : (Uri) -> Unit {
    override fun invoke(imageUri: Uri) {
        // Wraps the picked image as a ScanUri result so it goes through the same result handling
        // as live scans.
        viewModel.onEvent(ScanResult.ScanUri(imageUri))
    }
}
