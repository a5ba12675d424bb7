/*
 * Renders the audience picker for sharing a photo: a search field above a lazy list of four
 * sections, NONE, ME, CIRCLE and SPECIFY_FRIENDS, each followed by its own toggle rows, circle
 * entries or user rows. SharePhotoFriendPicker resolves the activity-scoped view model and
 * collects its state. It then builds the circle widget list, filtered by the search keyword, along
 * with the friend lists, and passes all of it to SharePhotoFriendPickerContent. Edits and toggles
 * go out as UiEffect values on the channel returned by uiEffect, and the resulting state comes
 * back in as viewState.
 */
package sharephoto2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.TrackScreenView as LogScreenView
import app.navigation.LocalNavController
import app.navigation.SharePhotoNewCirclePicker
import app.navigation.SharePhotoWhatIsCircle
import app.ui.theme.Spacing
import camera.screen.UserGridSection
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.SharePhotoPickerSection
import com.jalvivio.belrara.data.model.SharePhotoPickerSectionType
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlinx.coroutines.launch
import sharephoto.SharePhotoScreenViewModel
import sharephoto.SharePhotoViewModel.UiEffect
import sharephoto.SharePhotoViewModel.ViewState
import sharephoto.SharePhotoViewModel.EffectChannel
import app.textfield.TextInputField

/**
 * Stateless body of the picker: every value it shows comes from its parameters. uiEffect is a
 * function rather than a channel, so each emit fetches the channel at the moment it fires.
 */
@Composable
fun SharePhotoFriendPickerContent(
    viewState: ViewState,
    uiEffect: () -> EffectChannel,
    friends: List<User>,
    circleFriends: List<User>,
    widgetConfigs: List<WidgetConfig>,
    isFromNewPost: Boolean,
) {
    // Scope tied to this composition, so pending search emits are cancelled when the picker leaves
    // the screen.
    val scope = rememberCoroutineScope()
    val navController = LocalNavController.current
    // isFromNewPost is true when the user has no circles at all, so they are sent to the
    // explanatory circle screen first; otherwise they go straight to the new-circle picker.
    val navigateToCircle = {
        navController.navigate(
            if (isFromNewPost) SharePhotoWhatIsCircle.INSTANCE.route else SharePhotoNewCirclePicker.INSTANCE.route
        )
    }
    // Remembered without keys, so the four sections and their order are built once for the life of
    // this composition. The list order is the on-screen order of the sections.
    val optionsFriendsPackage = remember {
        listOf(
            SharePhotoPickerSection(
                SharePhotoPickerSectionType.NONE,
                R.string.private_post_descriptions
            ),

            SharePhotoPickerSection(
                SharePhotoPickerSectionType.ME,
                R.string.me_option
            ),

            SharePhotoPickerSection(
                SharePhotoPickerSectionType.CIRCLE,
                R.string.my_circle
            ),
            SharePhotoPickerSection(
                SharePhotoPickerSectionType.SPECIFY_FRIENDS,
                R.string.specify_friends
            )
        )
    }


    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing8)) {
            TextInputField(
                text = viewState.filterKeyword, onChange = {
                    scope.launch {
                        // Each keystroke emits a separate SearchFriend effect. The field shows
                        // viewState.filterKeyword, so typed text only appears once the view model
                        // writes it back into the state.
                        uiEffect().emit(UiEffect.SearchFriend(it))
                    }
                }
            )
            // Weight 1 lets the list take the height left over after the search field, so it
            // scrolls inside the column.
            LazyColumn(modifier = Modifier.weight(1f)) {

                // Add Header at index 0
                if (viewState.replyingWhatsUpOfUsers.isNotEmpty()) {
                    // This grid sits above every section and is only added when there are users
                    // being replied to.
                    item {
                        UserGridSection(users = viewState.replyingWhatsUpOfUsers)
                    }
                }


                optionsFriendsPackage.forEach { profileSection ->
                    val isMe =
                        profileSection.type == SharePhotoPickerSectionType.ME
                    val isCircle = profileSection.type == SharePhotoPickerSectionType.CIRCLE
                    val isSpecify =
                        profileSection.type == SharePhotoPickerSectionType.SPECIFY_FRIENDS

                    // ME, CIRCLE and SPECIFY_FRIENDS always get a title, but NONE only does when
                    // some circle friend is selected. Its toggle rows below are added either way.
                    val isNone = profileSection.type == SharePhotoPickerSectionType.NONE
                            && viewState.selectedCirclesFriendIds.isNotEmpty()

                    if (isMe || isCircle || isSpecify || isNone) {
                        item {
                            SharePhotoSectionItem(profileSection)
                        }
                    }

                    // NONE section: a spacer, one item holding two toggles separated by a divider,
                    // then a closing spacer. isLastItem marks the second toggle as the end of the
                    // group.
                    if (profileSection.type == SharePhotoPickerSectionType.NONE) {
                        item {
                            SectionTopSpacer()
                        }

                        item {
                            ButtonItemContent(
                                title = stringResource(id = R.string.send_merge_visible_to),
                                sectionType = SharePhotoPickerSectionType.MERGE_OWNER,
                                isSelected = viewState.isMergeOwner,
                                isLastItem = false,
                                uiEffect = uiEffect
                            )
                            ItemDivider()
                            ButtonItemContent(
                                title = stringResource(id = R.string.post_to_merged_circles),
                                sectionType = SharePhotoPickerSectionType.POST_TO_MERGE_CIRCLES,
                                isSelected = viewState.postToMergeCircles,
                                isLastItem = true,
                                uiEffect = uiEffect
                            )
                        }

                        item {
                            SectionBottomSpacer()
                        }

                    }

                    if (profileSection.type == SharePhotoPickerSectionType.ME) {
                        item {
                            SectionTopSpacer()
                        }

                        // MERGE_OWNER also appears in the NONE section with the same isSelected
                        // value, so both rows always show the same state.
                        item {
                            ButtonItemContent(
                                title = stringResource(id = R.string.every_merge_owners),
                                sectionType = SharePhotoPickerSectionType.MERGE_OWNER,
                                isSelected = viewState.isMergeOwner,
                                isLastItem = false,
                                uiEffect = uiEffect
                            )
                            ButtonItemContent(
                                title = stringResource(id = R.string.myself),
                                sectionType = SharePhotoPickerSectionType.ME,
                                isSelected = viewState.isIncludedMe,
                                isLastItem = true,
                                uiEffect = uiEffect
                            )
                        }

                        item {
                            SectionBottomSpacer()
                        }
                    }

                    // CIRCLE section: a create-circle row first, then one row per widget config.
                    // The configs arrive already filtered by the search keyword.
                    if (profileSection.type == SharePhotoPickerSectionType.CIRCLE) {
                        item {
                            SectionTopSpacer()
                        }

                        item {
                            CreateCircleItem(onClick = navigateToCircle)
                        }

                        items(widgetConfigs) { widgetConfig ->
                            WidgetConfigItem(
                                widgetConfig = widgetConfig,
                                viewState = viewState,
                                uiEffect = uiEffect
                            )
                        }

                        item {
                            SectionBottomSpacer()
                        }
                    }

                    // Three outcomes: no friends at all gives one set of fixed rows; friends but
                    // no filtered matches gives a second set; otherwise a header, one row per
                    // matching friend, and a trailer. The trailing spacer is added in every case.
                    if (profileSection.type == SharePhotoPickerSectionType.SPECIFY_FRIENDS) {
                        if (friends.isEmpty()) {
                            item {
                                NoFriendsHeaderItem()
                            }
                            item {
                                ProfileAvatarRowItemContent()
                            }
                            item {
                                ProfileToggleItemEightContent()
                            }
                            item {
                                ProfileSpacerItemOneContent()
                            }

                        } else {

                            // circleFriends comes from getFilteredFriends, so this branch also
                            // covers a search keyword that matches nobody.
                            if (circleFriends.isEmpty()) {
                                item {
                                    ProfileToggleItemNineContent()
                                }
                                item {
                                    ProfileInfoRowItemContent()
                                }
                                item {
                                    ProfileToggleItemTenContent()
                                }
                                item {
                                    ProfileSpacerItemTwoContent()
                                }
                            } else {
                                item {
                                    ProfileToggleItemElevenContent()
                                }
                                items(circleFriends) { user ->
                                    UserItem(user = user, viewState = viewState, uiEffect = uiEffect)
                                }
                                item {
                                    ProfileToggleItemTwelveContent()
                                }
                            }
                        }
                        item {
                            ProfileSpacerItemThreeContent()
                        }
                    }
                }
            }
        }
        // The flag is true only when nothing is chosen: not all friends, not me, and no circle
        // friend. For example, choosing only "me" makes it false.
        ScreenEffect(
            uiEffect,
            !(viewState.isSelectedSendToAllFriends || viewState.isIncludedMe || viewState.selectedCirclesFriendIds.isNotEmpty())
        )
    }
}

/**
 * Entry point that wires the view model's state and effect channel into the stateless content.
 */
@Composable
fun SharePhotoFriendPicker(
    uiEffect: () -> EffectChannel,
    viewModel: SharePhotoScreenViewModel = run {
        // Resolve the view model from the hosting activity instead of the current navigation entry
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The provider runs its content during this call, so the variable is set before the
        // non-null assertion below. Providing the activity as owner makes viewModel() return the
        // activity-wide instance.
        var screenViewModel: SharePhotoScreenViewModel? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            screenViewModel = viewModel<SharePhotoScreenViewModel>()
        }
        screenViewModel!!
    }
) {

    // Called on each composition of this function.
    LogScreenView("SharePhotoFriendPicker")
    val viewState by viewModel.state.collectAsState()
    // Keyed on both flags, so it runs again whenever either changes. When "me" is included without
    // "all friends" and no friend is picked, the send type is reset to "me" through an effect.
    LaunchedEffect(viewState.isSelectedSendToAllFriends, viewState.isIncludedMe) {
        // selectedFriendIds is not a key, so changing only the picked friends does not rerun this
        // check.
        if (!viewState.isSelectedSendToAllFriends && viewState.isIncludedMe && viewState.selectedFriendIds.isEmpty()) {
            uiEffect().emit(UiEffect.SetSendToType())
        }
    }

    val circlesObserver = viewModel.userCirclesObserver
    // Only circles whose fromType is "specify-friends" are offered as widget rows in the CIRCLE
    // section.
    val specifyFriends = circlesObserver.circlesState.value.data.filter { it.fromType == "specify-friends" }
    // An empty keyword keeps every circle. Otherwise the match is a case-sensitive substring of
    // widgetName: "Fam" keeps "Family" but not "family". The keyword is read from mutableState
    // rather than from the collected viewState.
    val filterSectionData = specifyFriends.filter {
        viewModel.mutableState.value.filterKeyword == "" || it.widgetName.contains(viewModel.mutableState.value.filterKeyword)
    }

    // isFromNewPost checks all circles, not the filtered list, so a search with no matches does
    // not change where create-circle navigates.
    SharePhotoFriendPickerContent(
        viewState = viewState,
        uiEffect = uiEffect, friends = viewModel.userFriendsObserver.getAvailableFriends(),
        circleFriends = viewModel.getFilteredFriends(),
        widgetConfigs = filterSectionData,
        isFromNewPost = circlesObserver.circlesState.value.data.isEmpty()
    )
}
