/*
 * Loads the device's phone contacts, matches them against recommended users, and keeps a per-user
 * list of phone numbers the user has sent contact requests to. `loadAllContacts` reads the
 * contacts once and caches them in `allContacts`. `loadRecommendations` then passes them to
 * `updateRecommendations`, which removes contacts already covered by a recommended user. Filtering
 * replaces the `State` held in `_state`, and `getSortedContacts` reads that state. Request toggles
 * save the new number list through the profile use case and, on success, update the shared
 * app-state user so later reads see the same list.
 */
package friendsearch

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.viewModelScope
import app.tracking.AppsFlyerEvents
import com.jalvivio.belrara.constants.Response
import app.profile3.ProfileUseCases
import com.jalvivio.belrara.data.model.Contact
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import observers.FriendUseCase
import observers.UserBlockAwareFriendsObserver
import observers.UserFollowersObserver
import observers.UserFollowingObserver
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel
import permissions.viewmodel.getAppContext
import permissions.viewmodel.getAppState
import usecase.UserUseCase

/**
 * The four observers are stored but not read by any code in this class; `profileUseCase`,
 * `friendUseCase` and `userUseCase` carry all remote work.
 */
class FriendSearchContactViewModel(
    private val userFriendsObserver: UserFriendsObserver,
    private val userFollowingObserver: UserFollowingObserver,
    private val userFollowersObserver: UserFollowersObserver,
    private val userBlockedObserver: UserBlockAwareFriendsObserver,
    internal val profileUseCase: ProfileUseCases,
    internal val friendUseCase: FriendUseCase,
    val userUseCase: UserUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "FriendSearchContactViewModel"
    }

    /**
     * `state` is the same `MutableStateFlow` object as `_state`, so callers holding `state` can
     * also assign its value.
     */
    internal val _state = MutableStateFlow(State())
    val state: MutableStateFlow<State> = _state

    /**
     * Effects are launched in `viewModelScope`, so events emitted after the view model is cleared
     * are never delivered.
     */
    val uiEffect = UIEffect(viewModelScope)

    /**
     * Acts as the cache for `loadAllContacts`: while it is non-empty the device is not queried
     * again.
     */
    private var allContacts = listOf<Contact>()

    /** The running contacts and recommendations load, if any. */
    var job: Job? = null
    /**
     * Contacts left after removing those whose phone belongs to a recommended user; set only by
     * `updateRecommendations` and cleared by `resetState`.
     */
    internal var filteredContacts = listOf<Contact>()
    internal var recommendedUsers = listOf<User>()

    private var observeJob: Job? = null

    init {
        log(TAG, "Initialize FriendSearchContactViewModel-${hashCode()}")
    }

    /** Drops the loaded contacts and recommendations, so a next account starts from none. */
    fun resetState() {
        // The same `job` field also holds the filter coroutine started by `setFilter`, so a reset
        // cancels a pending filter as well.
        job?.cancel()
        // Emptying the cache makes the next `loadAllContacts` query the device again.
        allContacts = listOf()
        filteredContacts = listOf()
        recommendedUsers = listOf()
        _state.value = State()
    }

    // Debug logging produces no output in this build
    @Suppress("UNUSED_PARAMETER", "NOTHING_TO_INLINE")
    private inline fun log(tag: String, msg: String) {
    }

    /**
     * The callback always gets the cached list. It runs on the caller's thread when the cache is
     * filled, and on the IO dispatcher after a fresh query.
     */
    internal fun loadAllContacts(onComplete: (List<Contact>) -> Unit) {
        val callback: () -> Unit = { onComplete(allContacts) }

        log(TAG, "getAllContacts")
        // An empty result is not cached, so a device with no qualifying contacts is queried on
        // every call.
        if (allContacts.isNotEmpty()) {
            callback.invoke()
            return
        }

        // the columns we want
        val projection = arrayOf(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )

        val selection = "${ContactsContract.Data.MIMETYPE} in (?, ?)"

        val selectionArgs = mutableListOf(
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        ).toTypedArray()

        // The query runs on the IO dispatcher, so the function returns before the contacts are
        // loaded.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val contentResolver = getAppContext().contentResolver
                val contactCursor: Cursor? =
                    contentResolver?.query(
                        ContactsContract.Data.CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        null
                    )

                // A null cursor skips parsing and leaves `allContacts` unchanged; the callback
                // still runs from `finally`.
                contactCursor?.let { cursor ->
                    val mimeTypeIndex = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
                    val contactIdIndex = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
                    val nameIndex = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
                    val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                    // Rows are keyed by contact ID, so several phone rows for one person merge
                    // into one `Contact`. When several phone rows qualify, the last one read
                    // replaces the earlier ones.
                    val tempList = mutableMapOf<String, Contact>()
                    // moveToNext returns false when the cursor is past the last entry in the data, terminating the loop
                    while (cursor.moveToNext()) {
                        val contactId = cursor.getString(contactIdIndex)
                        // A null ID or display name throws here. The catch below absorbs it, rows
                        // gathered so far are discarded, and `allContacts` keeps its old value.
                        var contact = tempList[contactId] ?: Contact(
                            contactId!!,
                            displayName = cursor.getString(nameIndex)!!,
                            phone = ""
                        )

                        val phone = cursor.getString(phoneIndex)

                        var mimeType = cursor.getString(mimeTypeIndex)
                        if (mimeType == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                            // Only digits and '+' survive, e.g. "(555) 123-4567" becomes
                            // "5551234567".
                            contact = contact.copy(phone = phone.replace("[^0-9+]".toRegex(), "").trim())
                        }

                        // The contact is kept only if its cleaned number has at least 7 characters
                        // and is not one of the signed-in user's own numbers. For example, "12-34"
                        // cleans to "1234" and is dropped; with no user, no number counts as the
                        // user's own.
                        if (contact.phone.isNotEmpty() && contact.phone.length > 6 && !(getAppState().user?.phNoArray?.contains(contact.phone) ?: false)) {
                            tempList[contactId!!] = contact
                        }
                    }

                    contactCursor.close()

                    allContacts = tempList.values.toList()
                }
                log(TAG, "getContacts found ${allContacts.size} items")
            } catch (e: Throwable) {
                // Any failure is swallowed here; callers only see whatever list is cached.
                log(TAG, e.toString())
            } finally {
                // Runs on success and on failure, so `onComplete` is called exactly once per load.
                callback.invoke()
            }
        }

    }

    /**
     * `onComplete` is called after success or failure. On failure it gets the previous
     * `recommendedUsers`, which is empty after a reset.
     */
    internal fun loadRecommendations(contacts: List<Contact>, onComplete: (List<User>) -> Unit) {
        log(TAG, "getRecommendationFromContacts contacts size: ${contacts.size}")

        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.getRecommendationFromContacts(contacts)
                .onSuccess { response ->
                    val suggestedUsers = response
                    updateRecommendations(contacts, suggestedUsers)
                }
                .onFailure { throwable ->
                    log(TAG, "getRecommendationFromContacts failed with error: $throwable")
                }
            onComplete(recommendedUsers)
        }
    }


    /**
     * Example: one suggested user with numbers ["+15551234"] and contacts with phones "+15551234"
     * and "5559999" leave only the "5559999" contact in `filteredContacts`.
     */
    internal fun updateRecommendations(selectedContacts: List<Contact>, suggestedUsers: List<User>) {
        // phone numbers already belonging to recommended users
        var knownPhones: List<String> = emptyList()
        for (user in suggestedUsers) {
            val phNoArray = user.phNoArray ?: emptyList()
            knownPhones = knownPhones + phNoArray
        }

        // Matching is exact string equality on the cleaned phone, with no normalisation of country
        // codes.
        val shortlisted = selectedContacts.filter { contact -> !knownPhones.contains(contact.phone) }

        recommendedUsers = suggestedUsers
        filteredContacts = shortlisted
    }

    /**
     * `added` selects sending (true) or withdrawing (false). Both branches run on the main
     * dispatcher of `viewModelScope` and report the outcome to AppsFlyer.
     */
    fun toggleContactRequest(contact: Contact, added: Boolean) {
        log(TAG, "toggleContactRequest(contact: $contact, isNew: $added)")
        viewModelScope.launch {
            when (added) {
                true -> {
                    friendUseCase.sendFriendRequest(contact)
                        .onSuccess {
                            log(TAG, "toggleContactRequest(contact: $contact) success")
                            handleCloudEvents(CloudEvents.FriendCommunications.SEND_CONTACT_REQUEST_SUCCEEDED())
                            // The local user is updated only after the save succeeded, so the app
                            // state mirrors what was stored remotely.
                            getAppState().setUser(getAppState().user?.run { copy(contactRequestedPhNos = contactRequestedPhNos.orEmpty() + contact.phone) })
                        }
                        .onFailure {
                            log(TAG, "toggleContactRequest(contact: $contact) failure")
                            handleCloudEvents(CloudEvents.FriendCommunications.SEND_CONTACT_REQUEST_FAILED())
                        }
                }
                false -> {
                    friendUseCase.removeFriendRequest(contact)
                        .onSuccess {
                            log(TAG, "toggleContactRequest(contact: $contact) cancel success")
                            handleCloudEvents(CloudEvents.FriendCommunications.REMOVE_CONTACT_REQUEST_SUCCEEDED())
                            // List minus an element removes only its first occurrence.
                            getAppState().setUser(getAppState().user?.run { copy(contactRequestedPhNos = contactRequestedPhNos.orEmpty() - contact.phone) })
                        }
                        .onFailure {
                            log(TAG, "toggleContactRequest(contact: $contact) cancel failure")
                            handleCloudEvents(CloudEvents.FriendCommunications.REMOVE_CONTACT_REQUEST_FAILED())
                        }
                }
            }

        }
    }

    /** Saves the user's requested numbers with the contact's number added. */
    private suspend fun FriendUseCase.sendFriendRequest(contact: Contact): Result<Boolean> =
        saveRequestedPhNos(getAppState().user?.contactRequestedPhNos.orEmpty() + contact.phone)

    /** Saves the user's requested numbers without the contact's number. */
    private suspend fun FriendUseCase.removeFriendRequest(contact: Contact): Result<Boolean> =
        saveRequestedPhNos(getAppState().user?.contactRequestedPhNos.orEmpty() - contact.phone)

    /**
     * Turns the profile `Response` into a `Result`. Success maps to true, an error keeps its
     * message and exception, and any other response subtype becomes a failure.
     */
    private suspend fun saveRequestedPhNos(phoneNos: List<String>): Result<Boolean> {
        // Without a signed-in user nothing is sent and a failure is returned at once.
        val userId = getAppState().user?.id ?: return Result.failure(IllegalStateException("No user"))
        return when (val response = profileUseCase.updateContactRequestedPhNos(userId, phoneNos)) {
            is Response.Success -> Result.success(true)
            is Response.Error -> Result.failure(Exception(response.message, response.exception))
            else -> Result.failure(IllegalStateException("No result"))
        }
    }

    /** Sends the event to AppsFlyer under its name. */
    private fun handleCloudEvents(event: CloudEvents) = AppsFlyerEvents.logEvent(getAppContext(), event.name)

    /**
     * Marks each filtered contact as already requested when its phone is in the user's saved list,
     * then orders by display name using plain string comparison.
     */
    fun getSortedContacts(): List<Contact> {
        return _state.value.contacts
            .map { contact ->
                contact.copy(isSentRequest = getAppState().user?.contactRequestedPhNos?.contains(contact.phone) ?: false)
            }
            .sortedBy { it.displayName }
    }

    /** The contacts shown now, after the filter. */
    val contacts: List<Contact> get() = _state.value.contacts

    /** The recommended users shown now, after the filter. */
    val friends: List<User> get() = _state.value.recommends

    /** Filters contacts and recommendations by the keyword; a newer keyword cancels the older. */
    fun setFilter(keyword: String) {
        // Cancelling first ensures only the most recent keyword's filter can finish and write
        // state.
        job?.cancel()
        job = viewModelScope.launch { SetFilterContinuation(this@FriendSearchContactViewModel, keyword).invoke() }
    }

    fun sendFriendRequestFromContact(contact: Contact, context: Context) {
        viewModelScope.launch { SendFriendRequestContinuation(context, contact, this@FriendSearchContactViewModel)() }
    }

    /**
     * The keyword is lowercased and compared with the raw phone and the lowercased name. For
     * example, "Ann" matches a contact named "Joanna"; an empty keyword matches every contact.
     */
    internal fun matchesContact(contact: Contact, filterKeyword: String): Boolean {
        val filter = filterKeyword.lowercase()

        if (filter.isNotEmpty()) {
            return contact.phone.contains(filter) || contact.displayName.lowercase().contains(filter)
        }

        return true
    }

    /**
     * The username is compared as stored, while the contact name is lowercased before comparison.
     */
    internal fun matchesUser(user: User, filterKeyword: String): Boolean {
        val filter = filterKeyword.lowercase()

        if (filter.isNotEmpty()) {
            return user.username.contains(filter) || user.contactName.lowercase().contains(filter)
        }

        return true
    }

    override fun onCleared() {
        log(TAG, "De-initialization: FriendSearchContactViewModel-${hashCode()}")
    }

    data class State(
        val isInitialized: Boolean = false,
        val filterKeyword: String = "",
        val contacts: List<Contact> = listOf(),
        val recommends: List<User> = listOf(),
    )

    /**
     * The closed set of actions that `UIEffect` can carry.
     */
    sealed class UiEvent {
        data class SendFriendRequestEvent(val contact: Contact) : UiEvent()
        data class RemoveFriendRequestEvent(val contact: Contact) : UiEvent()
        data class FilterEvent(val keyword: String) : UiEvent()
    }

    /**
     * `effects` exposes the same `MutableSharedFlow`, which has no replay or buffer. Each emit
     * waits until current collectors receive the event, and an event emitted with no collector is
     * lost.
     */
    class UIEffect(private val scope: CoroutineScope) {
        private val events = MutableSharedFlow<UiEvent>()
        val effects = events

        fun emit(event: UiEvent) {
            // Each event gets its own coroutine, so `emit` never blocks the caller, but ordering
            // between rapid emits is not guaranteed.
            scope.launch { events.emit(event) }
        }
    }
}
