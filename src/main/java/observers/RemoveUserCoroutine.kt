/*
 * Removes the friend record between two users through the repository held by a FriendUseCase and
 * reports the outcome to the given flow collector as a Response.
 */
package observers

import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.toLog
import app.friend.data.logd
import kotlinx.coroutines.flow.FlowCollector

class RemoveUserCoroutine(
    private val currentUser: User,
    private val requestUser: User,
    private val repository: FriendUseCase
) {
    /**
     * Success depends only on deleteFriendRecord returning without throwing; its result is not checked.
     */
    suspend fun run(emit: FlowCollector<Response<Boolean>>) {
        try {
            logd("FriendUseCase", "removeUser(currentUser=${currentUser.toLog()},requestUser=${requestUser.toLog()})")
            repository.friendRepository.deleteFriendRecord(currentUser, requestUser)
            emit.emit(
                Response.Success(true)
            )
        } catch (e: Exception) {
            logd("FriendUseCase", "removeUser FAIL: ${e.stackTraceToString()}")
            // Any exception from the delete is logged and emitted as an Error whose message is the
            // full stack trace text, so the collector gets a value instead of a thrown failure.
            return emit.emit(Response.Error(e.stackTraceToString()))
        }
    }

}
