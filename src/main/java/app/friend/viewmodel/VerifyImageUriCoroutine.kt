/*
 * Reads an image from a content Uri, decodes a QR code from it and takes a username or id from the
 * resulting link. It then fetches that user through the scanner view model and passes the result
 * to verifyUserSuccess, launched in the given scope. It runs inside the view model via run, so
 * appContext, userUseCase and showError come from it.
 */
package app.friend.viewmodel

import app.tracking.AnalyticsTracker
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import com.jalvivio.belrara.R
import app.helpers.DeepLinkHelper
import app.helpers.QrCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerifyImageUriCoroutine(
    private val capturedViewModel: QRCodeScannerViewModel,
    private val imageUri: Uri
) {
    suspend operator fun invoke(scope: CoroutineScope){
        capturedViewModel.run {
            try {

                // A null stream, or an image that decodeStream cannot decode (it returns null),
                // ends the call with no error shown.
                val bitmap = appContext.contentResolver.openInputStream(imageUri)
                    ?.use {
                        BitmapFactory.decodeStream(it)
                    } ?: return
                val url = QrCodec.QrDecoder.decodeQrBitmap(bitmap).toUri()
                // A link that yields no username or id shows the invalid-QR string and stops.
                val userId: String = DeepLinkHelper.getUsernameOrId(url)
                    ?: return showError(
                        appContext.getString(R.string.scanner_error_invalid_qr),
                        true
                    )

                // Fetch user details
                processResponseWithDefaults(
                    userUseCase.fetchUser(userId),
                    { u-> scope.launch { verifyUserSuccess(capturedViewModel, u) } }
                )

                // The scan is tracked only after processResponseWithDefaults returns, with the
                // entry point fixed as Library.
                val properties = JSONObject()
                properties.put("Entry point", "Library")

                AnalyticsTracker.track("Scan QR code", properties, null)
            } catch (ex: Exception) {
                // Any exception, whether from decoding or fetching, shows its full stack trace
                // text as the error.
                capturedViewModel.showError(ex.stackTraceToString())
            }
        }

    }
}
