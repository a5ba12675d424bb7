/*
 * Holds the first-run profile form in uiState, which the screen observes. Every method changes it
 * through update with copy, so untouched fields keep their values. loadInitStateFromLoginProvider
 * fills the form from ProfileStateHolder and marks it initialized. When a photo URL is present, it
 * also starts moving the avatar. Backend work runs in helper coroutine objects that receive this
 * view model, and eventBus carries one-off events to the screen.
 */
package app.profile.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.profile3.ProfileStateHolder
import app.profile3.ProfileUseCases
import auth.AuthRepository
import com.jalvivio.belrara.data.model.User
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.FriendUseCase
import permissions.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * First-run profile: name and avatar taken from the login provider, then the new user is created.
 */
@HiltViewModel
class ProfileInitViewModel @Inject constructor(
    val useCases: ProfileUseCases,
    val friendUseCase: FriendUseCase,
    val authRepository: AuthRepository,
    val dataHolder: ProfileStateHolder,
    context: Context
) : BaseViewModel() {

    /**
     * update applies each copy atomically, so concurrent writers from launched coroutines don't
     * lose each other's changes.
     */
    val uiState = MutableStateFlow(ProfileUiState())

    val eventBus = EventBus()

    data class ProfileUiState(
        val loading: Boolean = false,
        val initialized: Boolean = false,
        val displayName: String = "",
        val photoURL: String = "",
        val username: String = "",
        val loginMethod: String = "",
        val acceptsSearchByUsername: Boolean = true
    )

    sealed interface ProfileEvent {
        data object ShowActionSheet : ProfileEvent
        data class UpdateName(val value: String) : ProfileEvent
        data object Navigate : ProfileEvent
        data object CreateUser : ProfileEvent
        data object ProfileCreated : ProfileEvent
    }

    class EventBus {
        /**
         * With no replay and one extra buffer slot, tryEmit succeeds while a collector is still
         * busy. With no collector subscribed at all, events are dropped rather than kept.
         */
        val events = MutableSharedFlow<ProfileEvent>(extraBufferCapacity = 1)
    }

    init {
        // Stores the context in BaseViewModel's appContext, which the helper coroutines and the
        // extension accessors read later.
        appContext = context
    }

    /** Takes the name, photo and provider that sign-in left in the data holder. */
    fun loadInitStateFromLoginProvider() {
        val data = dataHolder.state.value
        uiState.update {
            it.copy(
                initialized = true,
                displayName = data.displayName,
                photoURL = data.photoURL,
                loginMethod = data.provider
            )
        }
        // With an empty URL, no avatar move is started.
        if (data.photoURL.isNotEmpty()) {
            // Runs in viewModelScope, so the move is cancelled if the view model is cleared.
            viewModelScope.launch { moveAvatar(data.photoURL) }
        }
    }

    suspend fun moveAvatar(path: String) {
        MoveAvatarCoroutine(this, path).run()
    }

    fun updateName(name: String) {
        uiState.update { it.copy(displayName = name) }
    }

    fun refreshProfile(loading: Boolean) {
        uiState.update { it.copy(loading = loading) }
    }

    fun createUser() {
        viewModelScope.launch {
            // The helper receives this view model, so it can read and update uiState itself.
            with(CreateUserCoroutine(this@ProfileInitViewModel)) { run() }
        }
    }

    /** Goes on without a username; createUser generates one from the name. */
    fun skip(state: ProfileUiState) {
        // Replaces the whole uiState with the caller's snapshot, so any field that changed after
        // that snapshot was taken is overwritten.
        uiState.value = state.copy(username = "")
        createUser()
    }

    fun setUploading(loading: Boolean) {
        viewModelScope.launch(block = SetAvatarLoadingCoroutine(this, loading, null) as suspend CoroutineScope.() -> Unit)
    }

    fun setAvatarUrl(url: String) {
        viewModelScope.launch(block = SetPhotoCoroutine(this, url, null) as suspend CoroutineScope.() -> Unit)
    }

    fun launchMakeRealFollowFromContact(newUser: User) {
        viewModelScope.launch {
            // Hands the launching scope to run, along with the string label.
            FollowFromContactCoroutine(this@ProfileInitViewModel, newUser, "makeRealFollowFromContact").run(this)
        }
    }
}
