/*
 * Sends a WhatsUp request from one user to another as a cold flow that does its work only when
 * collected, then records an activity for the asked user.
 */
package app.whatsup2

import app.useractivities.UserSyncForced
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import brarezo.WhatsUpFromMeRepository
import app.util.logD as logInfo
import observers.logError

class WhatsUpFromMeUseCase(
    val whatsUpFromMeRepository: WhatsUpFromMeRepository,
    val whatsUpActivityService: UserSyncForced,
) {

    fun sendWhatsUp(
        currentUser: User,
        requestUser: User,
    ): Flow<Response<Boolean>> = flow {

        try {

            logInfo("FriendUseCase", "sendWhatsUp(currentUser=$currentUser,requestUser=$requestUser)")

            val sendResultOk =
                whatsUpFromMeRepository.sendWhatsUp(
                    currentUser,
                    requestUser
                )

            // A false result emits Error and ends the flow without creating the activity.
            if (!sendResultOk) {
                emit(
                    Response.Error("sendWhatsUp fail")
                )
                return@flow
            }

            emit(
                Response.Success(true)
            )

            // Runs after Success is emitted, so if it throws, the catch emits Error too and a
            // collector sees Success then Error; the name follows the same <from>_<to> form as
            // WhatsUp ids.
            whatsUpActivityService.createActivity(
                currentUser,
                "WHATS_UP_REQUESTED_YOU",
                requestUser.id,
                name = "${currentUser.id}_${requestUser.id}",
                notify = true
            )

        } catch (e: Exception) {

            logError("FriendUseCase", "sendWhatsUp FAIL: ${e.stackTraceToString()}")

            emit(
                Response.Error(
                    e.stackTraceToString()
                )
            )
        }
    }
}
