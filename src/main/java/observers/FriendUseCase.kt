/*
 * Wraps friend-repository calls for blocking, unblocking, relationship lookup and badge reset.
 * Each suspend method catches any Exception, logs it and turns it into an error value instead of
 * rethrowing. Follow toggling and user removal are handed to coroutine helper objects inside cold
 * flows. Those helpers receive this use case and the flow's collector, so they emit their own
 * Response values.
 */
package observers

import app.friend.data.FriendRepository
import app.useractivities.UserSyncImpl
import app.util.logDebug
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.toLog
import javax.inject.Inject
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FriendUseCase @Inject constructor(
    internal val friendRepository: app.friend.data.FriendRepository,
    internal val activityService: UserSyncImpl
) {
    /**
     * Log tag shared by every debug and error line written from this class.
     */
    private val tag = "FriendUseCase"

    suspend fun blockUser(currentUser: User, friend: User): Response<Boolean> {
        return try {
            logDebug(tag, "blockUser(currentUser=${currentUser.toLog()},friend=${friend.toLog()})")
            friendRepository.blockUser(
                currentUser,
                friend)
            Response.Success(true)
        } catch (e: Exception) {
            // The full stack trace is logged and also returned as the error message, not just
            // e.message.
            logError(tag, "blockUser FAIL: ${e.stackTraceToString()}", e)
            // Callers get Response.Error on any failure. Response.Success(true) is returned only
            // once the repository call has finished without throwing.
            Response.Error(message = e.stackTraceToString())
        }
    }

    suspend fun unblockUser(currentUser: User, friend: User): Response<Boolean> {
        return try {
            logDebug(tag, "unblockUser(currentUser=${currentUser.toLog()},friend=${friend.toLog()})")
            friendRepository.unblockUser(currentUser, friend)
            Response.Success(true)
        } catch (e: Exception) {
            logError(tag, "unblockUser FAIL: ${e.stackTraceToString()}", e)
            Response.Error(message = e.stackTraceToString())
        }
    }

    /**
     * The flow is cold, so a new ToggleFollowCoroutine is built and run on each collection.
     * Collecting twice runs the toggle twice.
     */
    fun followUserFlow(currentUser: User, toUser: User, context: Context): Flow<Response<Boolean>> = flow {
        // The flow builder's collector is passed to run so that the helper emits its results
        // directly into this flow.
        ToggleFollowCoroutine(currentUser, toUser, this@FriendUseCase, context).run(this)
    }

    fun removeUser(currentUser: User, requestUser: User): Flow<Response<Boolean>> = flow {
        // The same pattern as followUserFlow applies: a fresh RemoveUserCoroutine is built per
        // collection and emits into the collector.
        RemoveUserCoroutine(currentUser, requestUser, this@FriendUseCase).run(this)
    }

    /**
     * Returns null both when the lookup fails and when the repository lookup itself returns null, so callers
     * cannot tell these apart.
     */
    suspend fun getCurrentUserFollowWithRelationship(currentUserId: String, friendId: String): User? {
        return try {
            logDebug(tag, "getCurrentUserFollowWithRelationship()")
            friendRepository.getCurrentUserFollowWithRelationship(
                currentUserId,
                friendId)
        } catch (e: Exception) {
            logError(tag, "getCurrentUserFollowWithRelationship FAIL: ${e.stackTraceToString()}", e)
            return null
        }

    }

    /**
     * The badge reset goes through the repository with the current user's id. Failures are only
     * logged, and the caller gets no result either way.
     */
    suspend fun resetIsNewRequestBadges(
        currentUser: User,
        users: List<User>
    ) {
        try {
            logDebug(tag, "resetIsNewRequestBadges()")
            friendRepository.resetIsNewRequestBadges(currentUser.id, users.map { it.id })
        } catch (e: Exception) {
            logError(tag, "resetIsNewRequestBadges FAIL: ${e.stackTraceToString()}", e)
        }

    }
}
