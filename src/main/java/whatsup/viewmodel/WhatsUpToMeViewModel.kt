/*
 * Exposes what's-up items sent to the current user, as held by the incoming observer, and the
 * friends they came from. It can also hand the current list to the use case to mark those items
 * declined. The values come from the observer's current state on each call, so nothing is cached
 * here.
 */
package whatsup.viewmodel

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WhatsUp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel
import app.util.logD
import app.whatsup2.WhatsUpToMeObserver
import app.whatsup2.WhatsUpToMeUseCase

class WhatsUpToMeViewModel  constructor(
        val whatsUpToMeObserver: WhatsUpToMeObserver,
        private val authUseCases: AuthSession,
        private val whatsUpToMeUseCase: WhatsUpToMeUseCase,
        private val userFriendsObserver: UserFriendsObserver,
    ) : BaseViewModel() {
    data class State(
        val tmp: String = ""
    )


    sealed class WhatsUpToMeEvent {

    }

    class EffectChannelHolder {
        val effectChannel = MutableSharedFlow<WhatsUpToMeEvent>()
        val effects = effectChannel
    }

    private val state = MutableStateFlow(State())
    private val effects = EffectChannelHolder()

    fun getWhatsUpList(): List<WhatsUp> = whatsUpToMeObserver.state.value.items
    /**
     * Without the JVM name, this property's getter would get the same JVM signature as
     * getWhatsUpList().
     */
    @get:JvmName("whatsUpListValue")
    val whatsUpList: List<WhatsUp> get() = getWhatsUpList()

    /**
     * Keeps friends in their original order and includes one only when the observer's itemsDict
     * has an entry for its id. With friends A, B and C and entries only for C and A, the result is
     * [A, C].
     */
    fun getWhatsUpToMeUsers(): ArrayList<User> {
        val list = arrayListOf<User>()
        userFriendsObserver.getFriends().forEach { user ->
            whatsUpToMeObserver.state.value.itemsDict[user.id]?.let {
                list.add(user)
            }
        }
        return list
    }
    /**
     * Builds a new list on every read.
     */
    val whatsUpToMeUsers: List<User> get() = getWhatsUpToMeUsers()

    fun updateDeclinedWhatsUp() {
        viewModelScope.launch {
            // Passes the observer's items as they are when this line runs, not as they are after
            // the call returns.
            whatsUpToMeUseCase.updateDeclinedWhatsUp(getWhatsUpList())
        }
    }

    init {
        "Initialize: WhatsUpToMeViewModel-${hashCode()}".logDebug()
    }

    override fun onCleared() {
        "De-Initialize: WhatsUpToMeViewModel-${hashCode()}".logDebug()
    }
}

/**
 * Tags this file's log output with the class name.
 */
private fun String.logDebug() = logD("WhatsUpToMeViewModel", this)
