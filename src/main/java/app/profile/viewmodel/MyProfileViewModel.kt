/*
 * Holds the profile screen's state, made up of dialog flags, an avatar loading flag and the
 * current user. The user is kept in sync by collecting the profile observer's flow for as long as
 * the view model lives. Header taps arrive as UIEvent values, which UIEffect maps to navigation
 * ProfileEvent values and sends through a shared flow on the view model's scope.
 * updateIsShowedHowToWidget records for the current user that the widget guide was seen, then
 * clears the matching app flag.
 */
package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import app.profile3.ProfileUseCases
import app.profile3.UserProfileObserver
import com.jalvivio.belrara.constants.MyProfileTabType
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel
import app.util.logD

class MyProfileViewModel(
    val authUseCases: AuthSession,
    val mapViewScreenDataShared: MapViewScreenDataShared,
    val profileUseCases: ProfileUseCases,
    private val userProfileObserver: UserProfileObserver
) : BaseViewModel() {

    private val _state = MutableStateFlow(State())
    val uiState = _state
    /**
     * Exposes uiEffect to Java callers as a plain public field instead of through a getter.
     */
    @JvmField
    val uiEffect = UIEffect(viewModelScope)

    data class State(
        val showDeleteAccountConfirmDialog: Boolean = false,
        val showSignOutConfirmDialog: Boolean = false,
        val isAvatarLoading: Boolean = false,
        val user: User? = null,
    )

    init {
        logD(
            tag = TAG,
            msg = "Initialize MyProfileViewModel-${hashCode()}"
        )

        logD(
            tag = TAG,
            msg = "Initialize profileUseCases-${profileUseCases.hashCode()}"
        )

        // Collection runs until viewModelScope is cancelled, and each value the observer sends,
        // null included, replaces the user held in state.
        viewModelScope.launch {
            userProfileObserver.userDataFlow.collect {
                setUserState(it)
            }
        }
    }

    private fun setUserState(user: User?) {
        logD(
            tag = TAG,
            msg = "setUserState()"
        )
        // Only the user field is rewritten, so the dialog and loading flags set elsewhere are
        // kept.
        _state.update { it.copy(user = user) }
    }

    sealed class ProfileEvent {
        data object OpenMapScreenFromMiniMap : ProfileEvent()
        data object OpenShareLinkScreen : ProfileEvent()
        data object OpenMyProfileEditScreen : ProfileEvent()
        data object NavigateProfileSetting : ProfileEvent()
        data object OpenCalendar : ProfileEvent()
        data class GotoTimelineMode(val photoId: String, val tabType: MyProfileTabType) :
            ProfileEvent()
    }

    /** The taps the profile header raises. */
    sealed class UIEvent {
        data object OnAvatarClick : UIEvent()
        data object OnUsernameClick : UIEvent()
    }

    class UIEffect(private val scope: CoroutineScope) {
        private val _events = MutableSharedFlow<ProfileEvent>()
        val effects = _events

        /** A tap on the avatar opens the edit screen; one on the username shares the profile link. */
        fun onEvent(event: UIEvent) = emit(
            when (event) {
                UIEvent.OnAvatarClick -> ProfileEvent.OpenMyProfileEditScreen
                UIEvent.OnUsernameClick -> ProfileEvent.OpenShareLinkScreen
            }
        )

        /**
         * Callers need not suspend because the emit is launched on the given scope; a shared flow
         * without replay drops the event when no collector is subscribed.
         */
        fun emit(event: ProfileEvent) {
            scope.launch {
                _events.emit(event)
            }
        }
    }

    suspend fun updateIsShowedHowToWidget() {
        // When getUser2 gives null, the method returns before either the stored value or the app
        // flag is changed.
        val user = getUser2() ?: return

        profileUseCases.updateIsShowedHowToWidget(user.id)
        // The app flag is cleared only after the profile update returns, so it stays set if that
        // call throws.
        appState.setShouldShowHowToAddWidget(false)
    }

    companion object {
        private const val TAG = "MyProfileViewModel"
    }
}
