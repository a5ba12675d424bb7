/*
 * Applies each form effect as it is collected. State edits run through mutableState.update,
 * loading and saving start in the view model's viewModelScope so they outlive the form, and
 * navigation calls the form's onDone and onBack. Effects without a branch of their own fall
 * through to the empty branch.
 */
package app.circle.form

import circle.viewmodel.LoadWidgetConfigCoroutine
import circle.viewmodel.SaveWidgetConfigCoroutine
import circle.viewmodel.TargetCustomizeWidgetViewModel
import circle.viewmodel.TargetCustomizeWidgetViewModel.WidgetEffect
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class EffectCollector(
    private val viewModel: TargetCustomizeWidgetViewModel,
    private val onDone: (widgetConfigId: String?) -> Unit,
    private val onBack: () -> Unit,
) : FlowCollector<TargetCustomizeWidgetViewModel.WidgetEffect> {
    override suspend fun emit(value: TargetCustomizeWidgetViewModel.WidgetEffect) {
        when (value) {
            is WidgetEffect.SaveWidgetConfig -> {
                // Saving needs a user from getUser2; when it returns null, the effect is dropped.
                // The save runs on Dispatchers.Default.
                viewModel.getUser2()?.let {
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        SaveWidgetConfigCoroutine(
                            viewModel,
                            it
                        ).run(this)
                    }
                }
            }

            is WidgetEffect.OpenWidgetConfig -> {
                // An empty id or no network connection leaves the form as it is, with nothing
                // loaded.
                if (value.widgetConfigId.isNotEmpty() && viewModel.hasNetworkConnection()) {
                    viewModel.viewModelScope.launch {
                        LoadWidgetConfigCoroutine(
                            viewModel,
                            value.widgetConfigId
                        ).run()
                    }
                }
            }

            is WidgetEffect.GoToBack -> {
                onBack()
            }

            is WidgetEffect.WidgetDone -> {
                // The view model is scoped to the hosting context's store, so it keeps its state
                // after the form closes; resetState is called before leaving.
                viewModel.resetState()
                onDone(value.doneWidgetConfigId)
            }

            is WidgetEffect.FriendsChangeRelation -> {
                viewModel.mutableState.update {

                    // Keeps a selected friend only when isFollowing returns a non-null value for
                    // their id. Only displayedCircleFriends changes, so circleSelectedFriendData
                    // keeps the full selection for later refilters.
                    val newList =
                        it.circleSelectedFriendData.filter { user ->
                            viewModel.userFriendsObserver.isFollowing(user.id)
                                ?.let { true } ?: false
                        }

                    it.copy(
                        displayedCircleFriends = newList,
                    )
                }
            }

            is WidgetEffect.SelectFriend -> {
                viewModel.mutableState.update {
                    val newList = value.friend.let { user: User ->
                        it.circleSelectedFriendData.toMutableList().apply {
                            // List.remove drops the first equal user, or nothing if the user is
                            // absent. Both lists then become the result, so a removed friend does
                            // not return on a later refilter.
                            remove(user)
                        }
                    }
                    it.copy(
                        circleSelectedFriendData = newList,
                        displayedCircleFriends = newList,
                    )
                }
            }

            is WidgetEffect.SetFromType -> {
                viewModel.mutableState.update {
                    // Picking the from-type that is already set switches to specify-friends.
                    // Choosing friends again while friends is set gives specify-friends, and
                    // choosing specify-friends again keeps it.
                    if (it.circleConfigFromType == value.fromType) {
                        it.copy(
                            circleConfigFromType = "specify-friends",
                        )
                    } else {
                        it.copy(
                            circleConfigFromType = value.fromType,
                        )
                    }
                }

            }

            is WidgetEffect.ChangeWidgetName -> {
                viewModel.mutableState.update {
                    it.copy(
                        circleConfigName = value.newWidgetName
                    )
                }
            }

            // RemoveFriend is handled by the friend picker's collector.
            else -> {}
        }
    }
}
