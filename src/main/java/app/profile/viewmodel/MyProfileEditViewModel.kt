package app.profile.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import permissions.viewmodel.BaseViewModel
import app.components.CropLauncherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import photo.action.PhotoActionMarker
import app.profile3.ProfileUseCases

class MyProfileEditViewModel(
    val profileUseCases: ProfileUseCases,
) : BaseViewModel() {
    /**
     * Written only through update so concurrent changes copy the latest state instead of
     * overwriting each other.
     */
    internal val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    /**
     * Effects are emitted in the view model scope, so pending emissions are cancelled when the
     * view model is cleared.
     */
    internal val uiEffect = UIEffect(viewModelScope)

    init {
        logInit("MyProfileEditViewModel")
    }

    override fun onDeinit() {
        logDeinit("MyProfileEditViewModel")
    }

    internal fun setAvatarLoading(isLoading: Boolean) {
        mutableState.update { it.copy(isAvatarLoading = isLoading) }
    }

    /**
     * Idle also carries PhotoActionMarker, so it can be passed where photo actions are expected.
     */
    sealed class Event {
        object Idle: Event(), PhotoActionMarker
        data class OnCapture(val uri: Uri): Event()
        data class OpenActionSheetAvatar(
            val cropImageWithCamera: CropLauncherHolder,
            val cropImageWithGallery: CropLauncherHolder
        ): Event()

        data class SetDisplayName(val newDisplayName: String): Event()
        data class SetUserName(val newUserName: String): Event()
        data class SetAllowedSearchByUserName(val isAllow: Boolean): Event()
    }

    data class State(
        val isAvatarLoading: Boolean = false,
        val allowSearchByUsername: Boolean = true,
        val id: String = "",
        val photoURL: String = "",
        val displayName: String = "",
        val username: String = "",
    )

    internal class UIEffect(coroutineScope: CoroutineScope) {
        /**
         * No replay and no buffer: emit suspends until collectors take the event, and events sent
         * while nothing collects are lost.
         */
        private val channel = MutableSharedFlow<Event>()
        private val scope = coroutineScope
        val effects: SharedFlow<Event> = channel

        /**
         * Launching keeps callers non-suspending; separate launches give no guaranteed delivery
         * order between events.
         */
        fun emit(event: Event) {
            scope.launch { channel.emit(event) }
        }
    }
}
