/*
 * Checks that getUser2 returns a user and that the scanned id is not null, then turns on the
 * loading state and, if the network is available, fetches the user by id. A found user is emitted
 * on the event channel as ScanSuccess, and a null result shows the no-user message. Both outcomes
 * are launched in the given scope.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.qrcode.ScanResult

class VerifyUserCoroutine(
    private val viewModel: QRCodeScannerViewModel,
    private val userId: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.run {
            if (getUser2() == null) {
                return
            }

            if (userId == null) {
                showError(
                    appContext.getString(
                        R.string.scanner_error_invalid_qr
                    ), true
                )
                return
            }

            emitLoadingState(true)

            if (!hasNetworkConnection2()) {
                return
            }

            // Fetch user details
            processResponseWithDefaults(
                userUseCase.fetchUserById(userId),
                { u ->
                    u?.apply {
                        scope.launch {
                            // this@apply is the fetched user, not the view model.
                            eventChannel.emit(ScanResult.ScanSuccess(this@apply))
                        }

                    } ?: run {
                        scope.launch {
                            showError(
                                appContext.getString(
                                    R.string.scanner_no_user_error
                                ),
                                true
                            )
                        }

                    }
                }

            )
        }
    }
}
