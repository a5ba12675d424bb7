/*
 * Toggles whether one user follows another through the FriendUseCase's repository, emits Success
 * at once, then acts on the returned FollowResponseType. A new follow or a follow-back records an
 * activity with the target user's id; either limit error emits a second, localized Error.
 */
package observers

import android.content.Context
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.FollowResponseType
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import app.friend.data.logd
import kotlinx.coroutines.flow.FlowCollector

class ToggleFollowCoroutine(
    private val currentUser: User,
    private val toUser: User,
    private val repository: FriendUseCase,
    private val context: Context
) {
    suspend fun run(emit: FlowCollector<Response<Boolean>>) {
        try {
            logd("FriendUseCase", "doFollow(currentUser=$currentUser,toUser=$toUser)")
            val currentStatus = repository.friendRepository.doToggleFollow(
                currentUser, toUser
            )
            // Success is emitted before the status is examined, so in the limit cases a collector
            // receives Success and then an Error.
            emit.emit(Response.Success(true))
            // Any other status value falls to the empty else branch and adds nothing after the
            // Success.
            when (currentStatus) {
                FollowResponseType.FOLLOWED_NEW -> {
                    repository.activityService.createActivity(
                        currentUser, "FOLLOWED_YOU", toUser.id
                    )
                }

                FollowResponseType.FOLLOWED_BACK -> {
                    repository.activityService.createActivity(
                        currentUser, "FOLLOWED_YOU_BACK", toUser.id
                    )
                }

                FollowResponseType.ERROR_REACHED_MAX_MY_SIDE -> emit.emit(
                    Response.Error(
                        context.getString(R.string.you_reached_following_limit_part1)
                    )
                )

                FollowResponseType.ERROR_REACHED_MAX_THEIR_SIDE -> emit.emit(
                    Response.Error(
                        context.getString(R.string.you_reached_their_following_limit_part1)
                    )
                )

                else -> {}
            }

        } catch (e: Exception) {
            // Exceptions from the toggle, the activity creation or an emit are logged and turned
            // into an Error carrying the stack trace text.
            logd("FriendUseCase", "doFollow FAIL: ${e.stackTraceToString()}")
            emit.emit(Response.Error(e.stackTraceToString()))
        }
    }

}
