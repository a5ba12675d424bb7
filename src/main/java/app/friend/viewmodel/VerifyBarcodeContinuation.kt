/*
 * Parses scanned QR text as a deep link, looks up the user by the username or id it contains, and
 * passes a found user to verifyUser in a child coroutine. A code with no username or id shows an
 * invalid-code dialog, and any exception shows its stack trace.
 */
package app.friend.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.helpers.DeepLinkHelper
import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.R
import kotlinx.coroutines.launch
import org.json.JSONObject

internal fun QRCodeScannerViewModel.verifyBarcode(data: String) {
    viewModelScope.launch {
        try {
            onVerifyStarted()
            val uri = Uri.parse(data)
            // A null result means the text held no usable username or id, so no lookup or tracking
            // happens.
            val usernameOrId = DeepLinkHelper.getUsernameOrId(uri)
            if (usernameOrId == null) {
                showError(
                    appContext.getString(
                        R.string.invalid_qr_code
                    ), showDialog = true
                )
            } else {
                processResponseWithDefaults(
                    response = userUseCase.findUserByKeyword(
                        keyword = usernameOrId
                    ),
                    onSuccess = { user ->
                        // Runs in the scope of this verification coroutine
                        launch {
                            verifyUser(user)
                        }
                    })
                // Tracked only for codes that yielded a username or id, after the lookup call has
                // returned.
                AnalyticsTracker.track("Scan QR code", JSONObject().apply {
                    put("Entry point", "Camera")
                })
            }
        } catch (e: Exception) {
            // Exceptions from parsing, the lookup or tracking all end here, and the error is shown
            // as the full stack trace text.
            showError(e.stackTraceToString())
        } finally {
            // Always runs, whether the scan succeeded, was rejected or failed
            onVerifyFinished()
            emitLoadingState(false)
        }
    }
}
