/*
 * Passes the user's id, or null when there is no user, to verifyUser.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.data.model.User

internal class VerifyUserCoroutine2(
    private val viewModel: QRCodeScannerViewModel,
    private val user: User?,
) {

    suspend operator fun invoke() {
        viewModel.verifyUser(user?.id)
    }
}
