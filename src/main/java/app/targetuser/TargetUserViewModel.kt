/*
 * Holds the profile of one user being viewed as a state flow, and offers a separate shared flow
 * for one-off UI events. loadUserProfile fetches a user by id through userUseCase and stores a
 * found user in the state. When the fetch gives back no user, it shows a not-found error instead.
 */
package app.targetuser

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel
import lb.PhotoUseCase
import usecase.UserUseCase

class TargetUserViewModel(
    authUseCases: AuthSession,
    photoUseCase: PhotoUseCase,
    private val userUseCase: UserUseCase,
    userFriendsObserver: UserFriendsObserver,
) : BaseViewModel() {
    init { Log.d("TargetUserViewModel", "Initialize TargetUserViewModel-${hashCode()}") }

    /**
     * user stays null until a profile loads; entryPoint defaults to "other".
     */
    data class State(
        val user: User? = null,
        val entryPoint: String = "other",
    )

    private val mutableState = MutableStateFlow(State())
    val uiState = mutableState

    sealed class UiEvent {
        class UserLoaded(val user: User) : UiEvent()
        class UserSelected(val userId: String) : UiEvent()
        class UsernameSelected(val username: String) : UiEvent()
        class PhotoSelected(val photoId: String) : UiEvent()
    }
    val uiEffect = UIEffect(viewModelScope)

    /**
     * emit launches in the given scope, so callers need not suspend. The shared flow has no replay
     * or buffer, so an event sent while nothing collects is dropped.
     */
    class UIEffect(private val scope: CoroutineScope) {
        private val channel = MutableSharedFlow<UiEvent>()
        val effects = channel

        fun emit(event: UiEvent) {
            scope.launch { channel.emit(event) }
        }

        // Alias for emit.
        fun send(event: UiEvent) = emit(event)
    }

    /** True once the signed-in user is known, so a profile can be loaded and compared with it. */
    val isLoaded: Boolean get() = getUser2() != null

    override fun onCleared() {
        Log.d("TargetUserViewModel", "De-initialization: TargetUserViewModel-${hashCode()}")
    }

    suspend fun loadUserProfile(userId: String) {
        Log.d("TargetUserViewModel", "loadUserProfile(userId=$userId)")
        // An empty id returns before the loading state is set, so the state stays unchanged.
        if (userId.isEmpty()) return
        viewModelScope.launch { emitLoadingState(true) }

        val response: Response<User?> = userUseCase.getUser(userId)
        // The lambda gets the user from the response, and a null user counts as not found.
        processResponseWithDefaults(response) { user ->
            user?.let {
                Log.d("TargetUserViewModel", "loadUserProfile FOUND")
                // copy keeps entryPoint and replaces only user.
                mutableState.update { it.copy(user = user) }
            } ?: run {
                viewModelScope.launch {
                    Log.w("TargetUserViewModel", "loadUserProfile NOT FOUND")
                    // The message comes from string resources, so it follows the app's locale.
                    val message = appContext.getString(R.string.error_user_not_found)
                    showError(message, true)
                }
            }
        }
    }

}
