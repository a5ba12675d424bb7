/*
 * Debug-logs the failure message that processResponse hands over when moving an existing avatar
 * fails.
 */
package app.profile.viewmodel

import android.util.Log

object AvatarUploadFailLogger : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("InitProfileViewModel", "moveUserAvatarToOurServer uploadAvatar FAIL ${message}")
    }
}
