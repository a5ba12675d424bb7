/*
 * Forwards a possibly null user's id to the id-based verifyUser overload.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.data.model.User

internal suspend fun QRCodeScannerViewModel.verifyUser(user: User?) {
    verifyUser(user?.id)
}
