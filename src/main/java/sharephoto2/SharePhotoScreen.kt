/*
 * Turns each UI effect from the share-photo view model into navigation, bottom-sheet, dialog or
 * state changes. One LaunchedEffect collects effectChannel.effects for as long as this composable
 * stays in composition. Each effect branch either calls a view-model setter, writes mutableState
 * directly, or invokes one of the caller's callbacks. The audience toggles keep public,
 * all-friends and specify-friends choices from overlapping and record the active one through
 * setSendToType2 with string keys. The onDone lambda is shared by the success dialog's button and
 * the dialog call.
 */
package sharephoto2

import com.jalvivio.belrara.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.camera.viewmodel.CameraViewModel
import app.drawingtools.LocalNavigationProvider
import app.drawingtools.LocalSharePhotoUIEffect
import app.helpers.ListToggles
import app.util.activityViewModel
import app.helpers.popToStartDestination
import app.navigation.NavRoute
import app.timeline.viewmodel.PastChallengesViewModel
import app.ui.ButtonStyle
import app.ui.askdialog.ButtonConfig
import sheet.BottomSheetViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sharephoto.SharePhotoScreenViewModel
import sharephoto.SharePhotoViewModel
import sharephoto.ShowHowToAddWidgetCoroutine
import sheet.SheetDestination

/*
    State machine
    - Public
    - AllFriends
    - SpecifyFriends
 */
@Composable
fun SharePhotoScreenEventListener(
    onBack: () -> Unit,
    onBackAfterSharedDone: (returnToRoute: String?) -> Unit,
    onShare: () -> Unit,

    viewModel: SharePhotoScreenViewModel = activityViewModel(),

    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
    cameraViewModel: CameraViewModel = activityViewModel(),
    pastChallengesViewModel: PastChallengesViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val navController = LocalNavigationProvider.current
    val sharePhotoUIEffect = LocalSharePhotoUIEffect.current

    val scope = rememberCoroutineScope()

    // Returns to the challenge timeline route when a past challenge is held, otherwise passes
    // null. The widget hint runs in viewModelScope, so leaving composition does not cancel it.
    // State is reset and captured camera states are cleared before navigating back.
    val onDone = {
        var returnBack: String? = null
        if (pastChallengesViewModel.pastChallengeDataHolder.current() != null) {
            returnBack = NavRoute.ChallengeTimelineScreen.route
        }
        viewModel.viewModelScope.launch {
            ShowHowToAddWidgetCoroutine(viewModel).invoke()
        }

        viewModel.resetState()
        cameraViewModel.clearCapturedStates()
        onBackAfterSharedDone(returnBack)
    }


    // Keyed on the view model instance, so collection restarts only if a different instance is
    // supplied.
    LaunchedEffect(viewModel) {
        viewModel.effectChannel.effects.collect { effect ->
            when (effect) {
                is SharePhotoViewModel.UiEffect.SharedPhoto -> {
                    val buttonConfigs = listOf(
                        ButtonConfig(
                            style = ButtonStyle.DEFAULT,
                            onClick = onDone,
                            labelResId = R.string.button_done
                        )
                    )
                    // Runs in its own coroutine so the collect loop is not held while the dialog
                    // call runs.
                    scope.launch {
                        showSharedSuccessDialog(viewModel, context, buttonConfigs, onDone)
                    }
                }

                is SharePhotoViewModel.UiEffect.GoBackToCamera -> {
                    // Share state and camera state are both reset before popping, so the camera
                    // starts fresh.
                    viewModel.resetState()

                    // ⭐ RESET CameraViewModel state ở đây
                    cameraViewModel.reset()

                    // Pop về camera
                    navController.popToStartDestination()
                }

                is SharePhotoViewModel.UiEffect.OpenFriendSheetPicker -> {
                    // If canOpenFriendPicker returns false, the effect is dropped and no sheet is
                    // shown.
                    if (viewModel.canOpenFriendPicker()) {
                        bottomSheetViewModel.showSheet(SheetDestination.UiEffectSheet(uiEffect = sharePhotoUIEffect))
                    }
                }

                is SharePhotoViewModel.UiEffect.UpdateIsSelectedLocationForShareStateFromCached -> {
                    viewModel.refreshLocationSetting()
                }

                is SharePhotoViewModel.UiEffect.CloseSharePhoto -> {
                    onBack()
                }

                is SharePhotoViewModel.UiEffect.OnToggleMute -> {
                    // Flips isMuted based on the current state value.
                    viewModel.mutableState.update { it.copy(isMuted = !viewModel.state.value.isMuted) }
                }

                is SharePhotoViewModel.UiEffect.OnShare -> {
                    onShare()

                    // The bottom sheet is dismissed after the caller's share callback has run.
                    bottomSheetViewModel.dismiss()
                }

                is SharePhotoViewModel.UiEffect.SearchFriend -> {
                    viewModel.setSearchKeyword(effect.keyword)
                }

                is SharePhotoViewModel.UiEffect.SetSendToType -> {
                    viewModel.setSendToType2(effect.sendToType)
                }

                is SharePhotoViewModel.UiEffect.ToggleSelectUser -> {
                    // The result of ListToggles.toggleItem for this user replaces
                    // selectedFriendIds.
                    val newSelect =
                        ListToggles.toggleItem(effect.userId, viewModel.mutableState.value.selectedFriendIds) as List<String>
                    viewModel.mutableState.update { it.copy(selectedFriendIds = newSelect) }

                    // Only a non-empty selection turns off public and all-friends; an empty result
                    // leaves those flags as they were.
                    if (newSelect.isNotEmpty()) {
                        viewModel.setSendToPublic(false)
                        viewModel.setSendToAllFriends(false)
                    }

                    // The send-to type becomes specify-friends even when the toggle left the
                    // selection empty.
                    viewModel.setSendToType2("specify-friends")
                }

                is SharePhotoViewModel.UiEffect.ToggleSelectCircle -> {
                    viewModel.selectCircle(effect.circleId)
                }

                is SharePhotoViewModel.UiEffect.ToggleSendToAllFriends -> {
                    // Example: if currentVal is false, all-friends turns on, public turns off, the
                    // type becomes "all-friends" and selections are cleared. If currentVal is
                    // true, all-friends turns off and the type falls back to "specify-friends".
                    val currentVal = viewModel.state.value.isSelectedSendToAllFriends

                    viewModel.setSendToAllFriends(!currentVal)

                    if (!currentVal) {
                        viewModel.setSendToPublic(false)
                        viewModel.setSendToType2("all-friends")

                        viewModel.clearSelections()

                    } else {
                        viewModel.setSendToType2("specify-friends")
                    }
                }

                is SharePhotoViewModel.UiEffect.ToggleSendToPublic -> {
                    // This mirrors the all-friends toggle. Turning public on clears all-friends
                    // and selections and sets the type to "public". Turning it off falls back to
                    // "specify-friends".
                    val currentVal = viewModel.state.value.isSelectedSendToPublic
                    viewModel.setSendToPublic(!currentVal)

                    if (!currentVal) {
                        viewModel.setSendToAllFriends(false)
                        viewModel.setSendToType2("public")

                        viewModel.clearSelections()

                    } else {
                        viewModel.setSendToType2("specify-friends")

                    }
                }

                is SharePhotoViewModel.UiEffect.ToggleSection -> {
                    viewModel.toggleSection(effect.sectionType)
                }

                is SharePhotoViewModel.UiEffect.ToggleSendToIncludeMe -> {
                    // The new value is read from state before the update, and the lambda then
                    // stores it.
                    val newVal = !viewModel.state.value.isIncludedMe
                    viewModel.mutableState.update {
                        it.copy(isIncludedMe = newVal)
                    }
                }
            }
        }
    }

}
