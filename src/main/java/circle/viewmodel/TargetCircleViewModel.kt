/*
 * Keeps the widget customization form as an immutable WidgetFormState inside a StateFlow, and
 * sends one-shot WidgetEffect events through a shared flow. Each change puts a new copy of the
 * whole state into the flow, so collectors see one value per edit, and resetState restores every
 * default at once. The Compose widgetName state lives apart from the form state, and neither
 * method touches it.
 */
package circle.viewmodel

import logging.AppLogger
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.widgetconfig2.CirclesObserver
import app.widgetconfig2.WidgetConfigUseCases
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel

class TargetCustomizeWidgetViewModel(
    val circleUseCases: WidgetConfigUseCases,
    val userFriendsObserver: UserFriendsObserver,
    val circlesObserver: CirclesObserver
) : BaseViewModel() {

    /**
     * The defaults describe an empty new form: no existing config id, no name, no friends, and the
     * source type "specify-friends".
     */
    data class WidgetFormState(
        @JvmField
        val isValidForm: Boolean = false,
        val existingWidgetConfigId: String = "",
        val circleConfigName: String = "",
        val circleConfigFromType: String = "specify-friends",
        @JvmField
        val circleSelectedFriendData: List<User> = listOf(),
        val displayedCircleFriends: List<User> = listOf()
    )

    sealed class WidgetEffect {
        class SetFromType(val fromType: String) : WidgetEffect()
        class ChangeWidgetName(val newWidgetName: String) : WidgetEffect()
        class OpenWidgetConfig(val widgetConfigId: String) : WidgetEffect()
        class SelectFriend(val friend: User) : WidgetEffect()
        class RemoveFriend(val friendId: String) : WidgetEffect()
        class WidgetDone(val doneWidgetConfigId: String) : WidgetEffect()
        data object SaveWidgetConfig : WidgetEffect()
        data object GoToBack : WidgetEffect()
        data object FriendsChangeRelation : WidgetEffect()
    }

    /**
     * Wraps a shared flow with no replay and no buffer. emit launches into the given scope so that
     * callers need not suspend, and each launched emit waits until every current collector has
     * taken the event. An event emitted while nothing is collecting is dropped.
     */
    class UiEffectChannel(val scope: CoroutineScope) {
        val _effects = MutableSharedFlow<WidgetEffect>()
        val effects = _effects

        fun emit(event: WidgetEffect) {
            scope.launch {
                _effects.emit(event)
            }
        }
    }

    val widgetName = mutableStateOf("")

    val mutableState = MutableStateFlow(WidgetFormState())
    val uiState = mutableState
    val uiEffects = UiEffectChannel(viewModelScope)

    init {
        AppLogger.log("TargetCustomizeWidgetViewModel", "Initialize: TargetCustomizeWidgetViewModel-${hashCode()}")
    }

    override fun onCleared() {
        AppLogger.log("TargetCustomizeWidgetViewModel", "De-initialization: TargetCustomizeWidgetViewModel-${hashCode()}")
    }

    fun resetState() {
        val resetState = WidgetFormState()
        mutableState.value = resetState
    }

    /**
     * update retries its copy if the value changed in the meantime, so a concurrent change to
     * another field is not lost.
     */
    fun setFormValid(value: Boolean) {
        mutableState.update {
            it.copy(isValidForm = value)
        }
    }
}
