package app.timeline.viewmodel

import logging.AppLogger as Log

import app.auth.AuthSession
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import permissions.viewmodel.BaseViewModel

/**
 * ViewModel for managing the Welcome screen functionality in the Timeline feature.
 *
 * This ViewModel holds the state and events of the Welcome screen, such as
 * the connect suggestion and widget suggestion features.
 *
 * ## Key Features
 * - **State Management**: Maintains whether the connect and widget suggestions are shown
 * - **Event Handling**: Emits user interaction events of the welcome screen
 *
 */
class WelcomeViewModel(
    val authUseCases: AuthSession
) : BaseViewModel() {



    /**
     * Both suggestions start hidden until something sets them.
     */
    data class State(
        val isShowConnect: Boolean = false,
        val isShowWidget: Boolean = false
    )

    sealed class Event {

        data object CloseSuggestWidget : Event()

        data object CloseSuggestConnect : Event()

        data object ShowSheetHowToAddWidget : Event()

        data object GoToFriendListScreen : Event()

    }

    class EventChannelHolder {
        /**
         * No replay or buffer: emit suspends until collectors take the event, and events emitted
         * with no collector are dropped.
         */
        val channel = MutableSharedFlow<Event>()
        val events get() = channel

        suspend fun emit(event: Event) = channel.emit(event)

        val flow get() = channel

        suspend fun send(event: Event) = emit(event)
    }

    /**
     * Explicit false values match the State defaults.
     */
    val mutableState : MutableStateFlow<State> = MutableStateFlow(State(false, false))

    val state: MutableStateFlow<State>
        get() = mutableState

    private val _event = EventChannelHolder()

    val events get() = _event

    fun localConfigStore() = commonShareDataStore



    init {
        // TAG differs from the class name; log filters must use it as written.
        Log.d(tag = TAG, msg = "Initialize WelcomeBelraRaViewModel-${this.hashCode()}")
    }

    override fun onCleared(){
        Log.d(tag = "WelcomeBelraRaViewModel", msg = "De-initialization: WelcomeBelraRaViewModel-${this.hashCode()}")
    }

    companion object {
        private const val TAG = "WelcomeBelraRaViewModel"
    }
}
