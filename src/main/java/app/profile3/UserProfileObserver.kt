/*
 * Keeps one user's profile in sync by collecting the repository's subscription flow. Each
 * successful, non-null user is stored in appState, re-emitted on userDataFlow, and passed to
 * fillMissingUserData. fillMissingUserData sends analytics properties and writes back a username,
 * follow counters, the AppsFlyer id and the os when the record lacks them. Errors are only logged.
 * Items are handled one at a time: the next update is not collected until the current user's
 * write-backs have finished.
 */
package app.profile3

import android.content.Context
import android.util.Log
import app.tracking.LogUserPropAction
import app.friend.data.FirestoreDataSourceImpl
import app.friend.data.getFollowsCountInfo
import kotlinx.coroutines.CoroutineScope
import app.helpers.StringUtils
import observers.FollowsListUseCase
import com.appsflyer.AppsFlyerLib
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.AppState
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.canSearchByUsername
import com.jalvivio.belrara.data.model.followersCount
import com.jalvivio.belrara.data.model.followingCount
import com.jalvivio.belrara.data.model.friendsCount
import com.jalvivio.belrara.data.model.hasAvatar
import com.jalvivio.belrara.data.model.hasUsername
import com.jalvivio.belrara.data.model.isAcceptSendingNotification
import com.jalvivio.belrara.data.model.toLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.time.Instant
import java.util.Locale

class UserProfileObserver(
    private val context: Context,
    private val profileUseCases: ProfileUseCases,
    private val followsListUseCase: FollowsListUseCase,
    private val appState: AppState
) {
    /**
     * Has no replay or buffer, so emit drops the user when nobody collects, and otherwise suspends
     * until every current collector has taken it.
     */
    val userDataFlow = MutableSharedFlow<User>()

    var subscriptionJob: Job? = null

    /**
     * Suspends for as long as the repository flow keeps running, so the caller's coroutine is tied
     * up for the whole subscription.
     */
    suspend fun startSubscribeData(userId: String) {
        Log.d("UserProfileObserver", "startSubscribeData(userId=${userId}})")
        val intervalFlow = profileUseCases.profileRepository.subscribeUserProfile(userId)
        intervalFlow.collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A success with null data skips only this item and keeps collecting.
                    val user = resource.data ?: return@collect

                    Log.d("UserProfileObserver", "receivedUserData:${user.toLog()}")

                    // appState is set before the emit, so collectors woken by userDataFlow find
                    // the same user in appState.
                    appState.setUser(user)
                    userDataFlow.emit(user)
                    fillMissingUserData(user)
                }

                is Resource.Error -> {
                    Log.d("UserProfileObserver", "${resource.message.toString()}")
                }

                else -> {}
            }
        }
    }

    suspend fun fillMissingUserData(user: User) {
        Log.d("UserProfileObserver", "fillMissingUserData(userId=${user.toLog()}})")

        // Moves the analytics work and all write-backs onto the Default dispatcher and returns
        // only when every update below has completed.
        withContext(Dispatchers.Default) {
            // Log mixpanel props
            val userProps = JSONObject()
            userProps.put("\$user_id", user.id)
            userProps.put("Language", Locale.getDefault().language)
            userProps.put("Username", user.username)
            userProps.put("\$name", user.displayName)
            userProps.put(
                "Signed up at",
                Instant.ofEpochMilli(user.createdAt?.toLong() ?: 0L).toString()
            )
            userProps.put("Has username?", user.hasUsername())
            userProps.put("Has avatar?", user.hasAvatar())
            userProps.put("Accepted searched by username", user.canSearchByUsername())
            userProps.put("Accept sending notification?", user.isAcceptSendingNotification())
            userProps.put("Friend #", user.friendsCount())
            userProps.put("Following #", user.followingCount())
            userProps.put("Follower #", user.followersCount())
            Log.d("\uD83E\uDD8B\uD83E\uDD8B\uD83E\uDD8B MixPanelHelper", "logUserProp: $userProps")
            // Launched in GlobalScope, so the analytics call is not awaited and is not cancelled
            // with this observer's coroutine.
            GlobalScope.launch(Dispatchers.Default, block = LogUserPropAction(userProps, null) as suspend CoroutineScope.() -> Unit)


            // generate username if user not have one
            if (user.username.isEmpty()) {
                val username = StringUtils.generateUserName3(user.displayName)

                // Each silentUpdateProfile call is a separate update, and the calls run in
                // sequence.
                silentUpdateProfile(user, mapOf("username" to username))
            }

            updateFollowsCountIfMissing(user)

            // save appFlyerId
            if (user.appFlyerId == null) {
                // When the SDK has no id yet, it returns null and nothing is saved.
                val appFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
                if (appFlyerId != null) {
                    Log.d("UserProfileObserver", "saveAppFlyerIdIfMissing: appFlyerId=$appFlyerId")
                    silentUpdateProfile(user, mapOf("appFlyerId" to appFlyerId))
                }
            }

            // save os platform
            if (user.os == null) {
                Log.d("UserProfileObserver", "updateOsIfMissing")
                silentUpdateProfile(user, mapOf("os" to "android"))
            }
        }
    }


    private suspend fun updateFollowsCountIfMissing(user: User) {
        // Only friendsCount is checked, so when it is set the other two counters are not refreshed
        // even if they are null.
        if (user.friendsCount != null)
            return

        // The repository must be a FirestoreDataSourceImpl, because any other type makes this cast
        // throw ClassCastException.
        val counters = (followsListUseCase.followsListRepository as FirestoreDataSourceImpl).getFollowsCountInfo(
            user.id
        )
        // When no counters are found, no fields are written.
        if (counters == null) {
            return
        }

        val fieldValues = mapOf(
            "friendsCount" to counters.friendsCount,
            "followingCount" to counters.followingCount,
            "followersCount" to counters.followersCount
        )
        Log.d("UserProfileObserver", "updateFollowsCountIfMissing: $fieldValues")
        silentUpdateProfile(user, fieldValues)
    }
    private suspend fun silentUpdateProfile(user: User, fieldValues: Map<String, Any?>) {
        // The body is cold, so updateProfile runs only when the collect below starts, and it runs
        // inside this coroutine.
        val flow = flow<Response<*>> {
            updateProfile(profileUseCases, user.id, fieldValues as Map<String, Any>)
        }

        flow.collect { response ->
            Log.d("UserProfileObserver", response.toString())
        }
    }

}
