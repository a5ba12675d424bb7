package friendsearch

import app.util.logD
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Contact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import permissions.viewmodel.getAppContext

/**
 * Looks up a user by the contact's phone number and sends a following request to that user.
 * Emits false when no user is found, and true once the request has been handled.
 */
fun FriendSearchContactViewModel.tryAddFollowingRequest(contact: Contact): Flow<Boolean> = callbackFlow {

    // Without a current user the flow ends without emitting any value.
    val me = getUser() ?: run { close(); return@callbackFlow }

    logD("FriendSearchContactViewModel", "tryAddFollowingRequest(contact: $contact)")

    userUseCase.findByPhNo2(contact.phone)
        .processResponseWithDefaults {
            if (it == null) {
                trySend(false)
                return@processResponseWithDefaults
            }
            // True is sent only after every follow response has been collected and the success
            // message has been emitted.
            launch {
                friendUseCase.followUserFlow(me, it, getAppContext())
                    .collect { response -> response.processResponseWithDefaults() }
                showHowToAddWidget()
                val msg = getAppContext().getString(R.string.user_added)
                emitSuccessState(msg)
                trySend(true)
            }
        }

    // This keeps the flow open after it emits, until the collector cancels it.
    awaitClose()
}
