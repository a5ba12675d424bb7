/*
 * Finishes a successful unblock by hiding the loading indicator, then emitting a success state
 * that carries the localized unblock message from the app context.
 */
package app.friend.viewmodel

import android.util.Log
import com.jalvivio.belrara.R
import permissions.viewmodel.getAppContext

class FriendUnblockCoroutine(private val viewModel: FriendItemViewModel) {

    suspend operator fun invoke() {
        Log.d("FriendItemViewModel", "unBlockUser SUCCESS")
        viewModel.hideLoading()
        val successMessage = viewModel.getAppContext().getString(R.string.friend_unblock_success)
        viewModel.emitSuccessState(successMessage)
    }
}
