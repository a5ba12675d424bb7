package app.qrcode

import android.net.Uri
import com.jalvivio.belrara.data.model.User

/** The events and results of the QR code scanner. */
sealed class ScanResult {
    /** No result yet, or the last one was consumed. */
    object None : ScanResult()

    /** The scanner should resume reading frames. */
    object ScanResume : ScanResult()

    /** The scanner should pause and forget the last read. */
    object ScanReset : ScanResult()

    /** An image picked by the user, to be read for a QR code. */
    data class ScanUri(val uri: Uri) : ScanResult()

    /** A scanned code named this user. */
    data class ScanSuccess(val user: User) : ScanResult()
}
