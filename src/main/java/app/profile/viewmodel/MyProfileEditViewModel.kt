/*
 * Holds the profile edit form and turns edits into State updates and background work. A screen
 * seeds State with setUserState, and each setter then replaces one field through update on the
 * MutableStateFlow. Saving and avatar uploads go to helper classes launched in a coroutine, and
 * those helpers call back into this view model. One-shot events travel through UIEffect, whose
 * SharedFlow has no replay, so an event emitted while nothing collects is lost.
 */
package app.profile.viewmodel

import android.graphics.Bitmap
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
import app.util.logD
import app.profile.params.SaveProfileParams
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.Dispatchers

class MyProfileEditViewModel(
    val profileUseCases: ProfileUseCases,
) : BaseViewModel() {
    /**
     * Internal, so code in the same module can write to it, while outside callers only get the
     * read-only state.
     */
    internal val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    val uiEffect = UIEffect(viewModelScope)

    init {
        logD("MyProfileEditViewModel", "Initialize MyProfileEditViewModel-${hashCode()}")
    }

    override fun onCleared() {
        logD("MyProfileEditViewModel", "De-initialization: MyProfileEditViewModel-${hashCode()}")
    }

    fun setAvatarLoading(isLoading: Boolean) {
        mutableState.update { it.copy(isAvatarLoading = isLoading) }
    }

    /**
     * A missing canSearchByUsername becomes true and a missing photoURL becomes an empty string,
     * which matches State's defaults. isAvatarLoading keeps its current value.
     */
    fun setUserState(user: User) {
        mutableState.update {
            it.copy(
                allowSearchByUsername = user.canSearchByUsername ?: true,
                id = user.id,
                photoURL = user.photoURL ?: "",
                displayName = user.displayName,
                username = user.username,
            )
        }
    }

    fun setDisplayName(displayName: String) {
        mutableState.update { it.copy(displayName = displayName) }
    }

    fun setUsername(username: String) {
        mutableState.update { it.copy(username = username) }
    }

    fun setAllowSearchByUsername(allowed: Boolean) {
        mutableState.update { it.copy(allowSearchByUsername = allowed) }
    }

    /**
     * The helper object is cast to a suspend CoroutineScope lambda and passed as the coroutine
     * body. It runs on Dispatchers.IO with the launched scope as its receiver.
     */
    fun uploadAvatar(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO, block = UploadAvatarCoroutine3(this, uri, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Unlike uploadAvatar, this stays on viewModelScope's main dispatcher. The helper gets both
     * the launched scope and this view model.
     */
    fun uploadAvatarBitmap(bitmap: Bitmap) {
        viewModelScope.launch { UploadAvatarCoroutine2(this, this@MyProfileEditViewModel, bitmap).run() }
    }

    /**
     * SaveProfile gets the launched coroutine's scope and uses it for follow-up launches on
     * success and on error.
     */
    fun saveProfile(params: SaveProfileParams) {
        viewModelScope.launch { SaveProfile(this@MyProfileEditViewModel, params)(this) }
    }

    /**
     * Launches in the caller's scope rather than viewModelScope, so the message is dropped if that
     * scope is cancelled first.
     */
    fun showSaveSuccess(scope: CoroutineScope) {
        scope.launch { ShowSaveSuccess(this@MyProfileEditViewModel)() }
    }

    /**
     * Events sent through UIEffect. Only Idle also implements PhotoActionMarker.
     */
    sealed class Event {
        object Idle: Event(), PhotoActionMarker
        data class OnCapture(val uri: Uri): Event()
        /**
         * JvmField exposes both launchers as plain Java fields, without getters.
         */
        data class OpenActionSheetAvatar(
            @JvmField
            val cropImageWithCamera: CropLauncherHolder,
            @JvmField
            val cropImageWithGallery: CropLauncherHolder
        ): Event()

        data class SetDisplayName(val newDisplayName: String): Event()
        data class SetUserName(val newUserName: String): Event()
        data class SetAllowedSearchByUserName(val isAllow: Boolean): Event()
        object SaveProfile: Event()
    }

    /**
     * The defaults describe an empty form with search by username allowed.
     */
    data class State(
        val isAvatarLoading: Boolean = false,
        val allowSearchByUsername: Boolean = true,
        val id: String = "",
        val photoURL: String = "",
        val displayName: String = "",
        val username: String = "",
    )

    /**
     * Each emit starts its own coroutine in the given scope, so the caller never suspends. An
     * event reaches only the collectors active when it is emitted.
     */
    class UIEffect(coroutineScope: CoroutineScope) {
        private val channel = MutableSharedFlow<Event>()
        private val scope = coroutineScope
        val events: SharedFlow<Event> = channel

        fun emit(event: Event) {
            scope.launch { channel.emit(event) }
        }
    }
}
