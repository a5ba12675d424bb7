package app.friend.viewmodel

import app.util.logD
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import permissions.viewmodel.BaseViewModel

/** Logs a step that succeeded, under [tag]. */
internal fun success(msg: String, tag: String) = logD(tag, msg)

/** processResponse for handlers that take the non-null success value. */
internal suspend fun <T> BaseViewModel.handleDefaultResponse(response: Response<T>, onSuccess: (T) -> Unit) =
    processResponse(response, { data -> if (data != null) onSuccess(data) })

/** Goes on to open the user that a scanned image named. */
internal suspend fun verifyUserSuccess(viewModel: QRCodeScannerViewModel, user: User?) =
    VerifyUserCoroutine2(viewModel, user)()
