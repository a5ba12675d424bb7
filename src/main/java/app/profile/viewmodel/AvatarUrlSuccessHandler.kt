/*
 * Success callback for the move-avatar path. It logs the returned URL and stores it with
 * setAvatarUrl. A null URL throws at the non-null assertion.
 */
package app.profile.viewmodel

import android.util.Log

class AvatarUrlSuccessHandler(private val viewModel: ProfileInitViewModel) : (String?) -> Unit {
    override fun invoke(url: String?) {
        Log.d("InitProfileViewModel", "moveUserAvatarToOurServer uploadAvatar SUCCESS ${url}")
        viewModel.setAvatarUrl(url!!)
    }
}
