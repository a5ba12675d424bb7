/*
 * Drives the target-user profile screen. TargetUserScreen draws the loaded user's top bar and
 * content, and it starts three listener composables that run side effects keyed on view-model
 * state. A load effect reloads the view model when the requested userId differs from the loaded
 * user, then sends UserSelected. ScreenEventsEffect collects the TargetUserViewModel effect stream
 * and turns each event into navigation, an action sheet update, a clipboard copy or a view intent.
 * FriendItemViewModel instances keyed by userId drive follow-permission refreshes, one-time
 * profile analytics and FollowButton visibility.
 */
@file:JvmName("TargetUserScreenKt2")

package targetuser

import sheet.ActionSheetViewModel
import app.tracking.AnalyticsTracker
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.TargetUserProfileTabType
import com.jalvivio.belrara.data.model.hasAvatar
import com.jalvivio.belrara.data.model.hasUsername
import com.jalvivio.belrara.data.model.isBlockedByTheir
import app.components.showMessage
import app.components.titledSection
import app.util.taggedLog
import app.helpers.ProfileLinks.profileUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.layout.BaseLayout
import app.drawingtools.LocalSharedViewModelStoreOwner
import app.drawingtools.LocalNavigationChildProvider as NavigationLocals
import app.navigation.TimelinePhotoVideoScreen
import app.navigation.TimelineRealScreen
import org.json.JSONObject
import app.ui.ScreenState
import app.ui.theme.BackgroundColor
import app.targetuser.TargetUserViewModel
import app.util.logD
import app.friend.viewmodel.FriendItemViewModel
import app.friend.viewmodel.ProfileShareViewModel

@Composable
fun FollowButtonStatusListener(
    userId: String,
    viewModel: FriendItemViewModel = hiltViewModel(key = userId),
) {
    val scope = rememberCoroutineScope()
    // The follow record for this userId is the effect key, so each change to it restarts the
    // effect and asks for another permission refresh.
    val user = viewModel.allFollowsRecords[userId]
    LaunchedEffect(key1 = user) {
        FollowStatusEffect("TargetUserScreen", scope, viewModel)
    }
}

/**
 * Refreshes the follow action permission in [scope] whenever the follow records of the target user change.
 *
 * @param viewModel The [FriendItemViewModel] holding the follow records.
 */
private suspend fun FollowStatusEffect(
    TAG: String,
    scope: CoroutineScope,
    viewModel: FriendItemViewModel,
) {
    logD(TAG, "LaunchedEffect: allFollowsRecords")
    // The refresh runs in the listener's remembered scope, not the effect's own. A later key
    // change therefore does not cancel a refresh already running; it ends only when
    // FollowButtonStatusListener leaves composition.
    scope.launch {
        viewModel.setFollowActionPermission()
    }
}

@Composable
fun MixPanelTackOpenTargetProfile(
    userId: String,
    viewModel: FriendItemViewModel = hiltViewModel(key = userId),
) {
    val FollowActionPermission = viewModel.stateFlow.collectAsState()
    // This value is read during composition and captured by the effect block. The tracked relation
    // therefore reflects the permission seen on the recomposition where isRelationshipInitialized
    // last changed.
    val FollowActionPermission1 = FollowActionPermission.value.followActionPermission
    // Plain remember, so the flag resets if this composable leaves and re-enters composition.
    // Within one composition it blocks repeat events even if the initialized flag toggles.
    val hasTracked = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = FollowActionPermission.value.isRelationshipInitialized) {
        ProfileOpenTracker(viewModel, hasTracked, FollowActionPermission, FollowActionPermission1)
    }
}

/**
 * Handles one-time profile open tracking for the current or other user's profile using Mixpanel.
 *
 * @param viewModel The [FriendItemViewModel] for the screen.
 * @param hasTracked A [MutableState] to ensure tracking occurs only once.
 * @param FollowActionPermission The current relationship state.
 * @param FollowActionPermission1 The derived follow permission model.
 */
private suspend fun ProfileOpenTracker(
    viewModel: FriendItemViewModel,
    hasTracked: MutableState<Boolean>,
    FollowActionPermission: State<FriendItemViewModel.State>,
    FollowActionPermission1: FriendItemViewModel.FollowActionPermission,
) {
    // The effect also runs on first composition. If relationships are not initialized yet, this
    // return makes that run a no-op, and the effect relaunches when the key changes.
    if (!FollowActionPermission.value.isRelationshipInitialized) return

    val currentUser = viewModel.currentUser
    val viewedUser = FollowActionPermission.value.user

    if (!hasTracked.value && currentUser != null && viewedUser != null) {
        // The flag is set only once both users are known. If either one is null, nothing is
        // tracked and a later relaunch may still try.
        hasTracked.value = true

        // Viewing your own profile sends the self event without user_id or Relation; any other
        // user gets the others event.
        if (currentUser.id == viewedUser.id) {
            AnalyticsTracker.track(
                "Profile screen", JSONObject().apply {
                    put("Has avatar?", currentUser.hasAvatar())
                    put("Has username?", currentUser.hasUsername())
                }, null)
        } else {
            AnalyticsTracker.track(
                "Others profile screen", JSONObject().apply {
                    put("Has avatar?", viewedUser.hasAvatar())
                    put("\$user_id", viewedUser.id)
                    put(
                        "Relation", when {
                            // Branch order decides the relation. canFollow or canFollowBack gives
                            // Unfollowing, otherwise canUnfollow gives Following, and no flag
                            // gives Friend. For example, canFollowBack=true with canUnfollow=true
                            // still yields Unfollowing, because the first branch wins.
                            FollowActionPermission1.canFollow || FollowActionPermission1.canFollowBack -> "Unfollowing"
                            FollowActionPermission1.canUnfollow -> "Following"
                            else -> "Friend"
                        }
                    )
                }, null)
        }
    }
}

@Composable
fun ScreenEventsListener(
    entryPoint: String,
    pagerState: PagerState,
    viewModel: TargetUserViewModel = hiltViewModel(LocalSharedViewModelStoreOwner.current),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel(),
    profileShareViewModel: ProfileShareViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val navController = NavigationLocals.current
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    // Keyed on isLoaded so the collector starts once the user is known, then runs while it stays
    // in composition.
    LaunchedEffect(viewModel.isLoaded) {
        ScreenEventsEffect(
            viewModel,
            entryPoint,
            actionSheetViewModel,
            pagerState,
            navController,
            scope,
            { username ->
                clipboardManager.setText(AnnotatedString(profileUrl(username)))
                Toast.makeText(context, context.getText(R.string.copied), Toast.LENGTH_LONG)
                    .show()
            },
            profileShareViewModel,
            context
        )
    }
}

/**
 * Handles one-time screen events like navigation, action sheet updates, and username clicks.
 *
 * @param viewModel The [TargetUserViewModel] managing screen state.
 * @param entryPoint The entry point stored in the screen state.
 * @param actionSheetViewModel Receives the loaded user for the action sheet.
 * @param pagerState Decides which timeline a selected photo opens in.
 * @param onUsernameClick Callback to copy a username's profile link to the clipboard.
 * @param profileShareViewModel Provides the context used to build the profile link intent.
 */
private suspend fun ScreenEventsEffect(
    viewModel: TargetUserViewModel,
    entryPoint: String,
    actionSheetViewModel: ActionSheetViewModel,
    pagerState: PagerState,
    navController: NavHostController,
    scope: CoroutineScope,
    onUsernameClick: (String) -> Unit,
    profileShareViewModel: ProfileShareViewModel,
    context: Context,
) {
    // The entry point is written before the isLoaded check, so every run of the effect stores it,
    // even a run that returns early.
    viewModel.uiState.update { it.copy(entryPoint = entryPoint) }
    if (!viewModel.isLoaded) return
    // collect suspends for as long as the effect is alive, so it never returns normally. It is
    // cancelled when isLoaded changes or the listener leaves composition.
    viewModel.uiEffect.effects.collect { effect ->
        when (effect) {
            is TargetUserViewModel.UiEvent.UserLoaded -> {
                actionSheetViewModel.updateState(ScreenState.ListState(effect.user))
            }

            is TargetUserViewModel.UiEvent.PhotoSelected -> {
                // Only the Photo/Video tab index picks the photo-video timeline; any other current
                // page opens the real timeline.
                val route =
                    if (pagerState.currentPage == TargetUserProfileTabType.PHOTO_VIDEO.pagerIndex) TimelinePhotoVideoScreen.route
                    else TimelineRealScreen.route
                // The selected photo's id fills the {photoId} placeholder in the chosen route
                // template before navigating.
                navController.navigate(route.replace("{photoId}", effect.photoId))
            }

            is TargetUserViewModel.UiEvent.UserSelected -> {
                // This is launched separately so the collector keeps receiving effects while
                // ScreenEventsCollector runs. The job belongs to the listener's remembered scope,
                // so a restart of this effect does not cancel it.
                scope.launch {
                    ScreenEventsCollector(viewModel, effect)
                }
            }

            is TargetUserViewModel.UiEvent.UsernameSelected -> {
                // Each username tap first copies the profile link and shows a toast, then opens
                // the same link through a view intent.
                onUsernameClick(effect.username)
                val url = profileUrl(effect.username)
                // The intent is built from the application context but started with the
                // composable's context. A null intent skips the launch.
                val intent = createViewIntent(profileShareViewModel.appContext, url)
                intent?.let { context.startActivity(it) }
            }
        }
    }
}

@Composable
fun TargetUserScreen(
    userId: String,
    onBack: () -> Unit,
    entryPoint: String,
    viewModel: TargetUserViewModel = hiltViewModel(LocalSharedViewModelStoreOwner.current),
) {
    taggedLog("TargetUserScreen")
    val uiState = viewModel.uiState.collectAsState()
    // The lambda is remembered per viewModel and returns its uiEffect. Content and the top bar
    // therefore send events into the same channel that ScreenEventsEffect collects.
    val onUiEvent = remember(viewModel) { { viewModel.uiEffect } }
    // There are two tab titles, and their count sets the pager's page count to 2.
    val tabs = remember {
        listOf(
            R.string.friend_list_add_button, R.string.filter_friends_timeline_screen
        )
    }
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // This is keyed on both userId and isLoaded. Moving to another user, or the load flag
    // changing, cancels any pending wait and reruns the reload check.
    LaunchedEffect(userId, viewModel.isLoaded) {
        TargetUserScreenEffect(viewModel, userId, "TargetUserScreen", onUiEvent, uiState)
    }

    // The FriendItemViewModel listeners and FollowButton resolve their view model with userId as
    // key, so in the same store owner they share one instance per user.
    MixPanelTackOpenTargetProfile(userId)
    ScreenEventsListener(entryPoint, pagerState)
    FollowButtonStatusListener(userId)
    // The top bar action sends UserLoaded only when a user is loaded. ScreenEventsEffect turns
    // that event into an action sheet state holding that user.
    BaseLayout(
        topBar = {
            val user = uiState.value.user
            titledSection(
                title = "",
                titleContent = {
                    Text(text = user?.username.orEmpty())
                },
                navAction = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                onActionClick = {
                    user?.let { onUiEvent().send(TargetUserViewModel.UiEvent.UserLoaded(it)) }
                },
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundColor, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val user = uiState.value.user
            // With no loaded user the column stays empty. A loaded user who has blocked you gets
            // only the blocked message instead of the profile content.
            when {
                user != null -> {
                    if (!user.isBlockedByTheir())
                        TargetUserScreenContent(user, onUiEvent, entryPoint, tabs, pagerState)
                    else
                        showMessage(stringResource(R.string.target_user_your_blocked))
                }
            }
        }
    }
}


@Composable
fun FollowButton(
    userId: String,
    onClick: () -> Unit,
    viewModel: FriendItemViewModel = hiltViewModel(key = userId),
) {

    // Nothing is shown until the target user is loaded
    viewModel.stateFlow.collectAsState().value.user?.let { collectedUser ->

        val targetUser = viewModel.stateFlow.value.user

        // Visibility is checked against targetUser, read straight from stateFlow.value, while the
        // click handler is built from the collected user.
        val currentUser = viewModel.currentUser

        targetUser?.let {
            // Hide button on your own profile, without a current user, or if this user has blocked you
            if (currentUser != null && currentUser.id != targetUser.id && !targetUser.isBlockedByTheir()) {
                // This is remembered on onClick and the collected user, so a new FollowClick is
                // created only when either one changes, not on every recomposition.
                val followClick = remember(onClick, collectedUser) {
                    FollowClick(
                        user = collectedUser,
                        onClick = onClick
                    )
                }
                HideKeyboardIconButton(
                    onClick = followClick,
                    icon = R.drawable.vote_up_filled)
            }
        }
    }
}

/**
 * Reloads another user's profile when [userId] differs from the loaded user,
 * then emits [TargetUserViewModel.UiEvent.UserSelected] for it.
 *
 * @param viewModel The [TargetUserViewModel] that manages this screen's state.
 * @param onUiEvent Provides the channel the selection event is sent to.
 * @param uiState The current screen state holding the loaded user.
 */
private suspend fun TargetUserScreenEffect(
    viewModel: TargetUserViewModel,
    userId: String,
    TAG: String,
    onUiEvent: () -> TargetUserViewModel.UIEffect,
    uiState: State<TargetUserViewModel.State>

) {
    // Nothing happens until the view model reports loaded; the isLoaded effect key reruns this
    // check when that changes.
    if (!viewModel.isLoaded) return
    val targetUser = uiState.value.user
    // The profile reloads only for a non-empty id that differs from the loaded user. For example,
    // with "a" loaded, userId "b" reloads, while "a" or "" does nothing. With no user loaded, "b"
    // also reloads.
    if (userId.isNotEmpty() && userId != targetUser?.id) {
        logD(TAG, "LaunchedEffect userId=$userId")
        // Two fixed waits place UserSelected about 210 ms after the effect starts and after the
        // loadUserProfile call returns. A key change during either wait cancels the rest of the
        // block.
        delay(10)
        viewModel.loadUserProfile(userId)
        delay(200)
        onUiEvent().send(TargetUserViewModel.UiEvent.UserSelected(userId))
    }
}
