/*
 * Builds the picker screen where the user sends a "what's up" to friends. showPickerContent reads
 * the view model, splits the keyword-filtered friends into those with and without a what's up, and
 * passes both lists down through showPickerBody and showUserLists to one row per user. Child
 * composables never call the view model directly; they emit WhatsUpFromMeEvent values into the
 * effect holder's events. A single LaunchedEffect in showPickerContent collects those events and
 * turns them into view model calls or navigation. Each row's showSendButton keeps its own
 * remembered flags that choose between a retry button, a reply status and a countdown.
 */
package app.whatsup

import app.tracking.AnalyticsTracker.trackScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.button.AppButton
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WhatsUp
import com.jalvivio.belrara.data.model.canResend
import com.jalvivio.belrara.data.model.getWhatsUpReplyStatus
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge
import app.components.ImagePlaceholder
import app.components.ProfileAvatar
import app.util.LogCompositions
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import app.layout.BaseLayout
import app.drawingtools.LocalNavigationProvider
import app.navigation.WhatIsWhatsUp
import app.util.activityViewModel
import app.util.taggedLog
import unnamed.weightedRow
import app.textfield.TextInputField
import app.ui.theme.ButtonPrimary
import app.ui.theme.IconTint
import app.ui.theme.ScreenBackground
import app.ui.theme.SecondaryText
import app.ui.theme.SpacingMedium
import app.ui.theme.SpacingSmall
import app.ui.theme.clickableArea
import whatsup.viewmodel.WhatsUpFromMeViewModel
import whatsup.viewmodel.WhatsUpFromMeViewModel.EffectChannelHolder
import whatsup.viewmodel.WhatsUpFromMeViewModel.WhatsUpFromMeEvent
import whatsup.viewmodel.WhatsUpFromMeViewModel.State as WhatsUpFromMeState

/**
 * Draws users who already have a what's up under the sent header first, then users without one
 * under the friends header. Items are keyed by user id, so a row keeps its remembered button flags
 * when filtering or sending reorders the lists.
 */
@Composable
internal fun showUserLists(
    uiEffect: () -> EffectChannelHolder,
    uiState: WhatsUpFromMeState,
    whatsUpByUserId: Map<String, WhatsUp>,
    friends: List<User>,
    others: List<User>,
    modifier: Modifier
) {
    LogCompositions("ScrollContent")
    LazyColumn(
        modifier = modifier
    ) {
        if (others.isNotEmpty()) {
            item { WhatsUpSentHeader() }
            // A row is disabled while its id is in sendingUserIds, which greys out its retry
            // button until that send finishes.
            items(others, key = { it.id }) { user ->
                showFriendRow(
                    uiEffect = uiEffect,
                    user = user,
                    whatsUp = whatsUpByUserId[user.id],
                    enabled = user.id !in uiState.sendingUserIds,
                    entryPoint = uiState.entryPoint
                )
            }
        }

        // The empty-friends content shows only when both lists are empty; if only this list is
        // empty, nothing is added after the sent section.
        if (friends.isEmpty()) {
            if (others.isEmpty()) {
                item { EmptyFriendsContent() }
            }
        } else {
            item { FriendsHeader() }
            // Rows in this section always pass a null what's up, so showSendButton starts them in
            // its retry state.
            items(friends, key = { it.id }) { user ->
                showFriendRow(
                    uiEffect = uiEffect,
                    user = user,
                    whatsUp = null,
                    enabled = user.id !in uiState.sendingUserIds,
                    entryPoint = uiState.entryPoint
                )
            }
        }
    }
}

/**
 * Lays out one user row: avatar and name with badges on the left, taking the spare width, and the
 * send button at its natural width on the right.
 */
@Composable
fun showFriendRow(
    modifier: Modifier = Modifier,
    uiEffect: () -> EffectChannelHolder,
    user: User,
    whatsUp: WhatsUp?,
    enabled: Boolean,
    entryPoint: String,
) {
    LogCompositions("WhatsUpFriendRow")
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = SpacingSmall),
            horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no photoURL no avatar is drawn, and the name moves to the start of the row.
            user.photoURL?.let {
                ProfileAvatar(
                    photoUrl = it,
                    displayName = user.displayName,
                    size = 46
                )
            }
            weightedRow(
                name = user.displayName,
                hasBlueBadge = user.hasBlueBadge(),
                hasYellowBadge = user.hasYellowBadge()
            )
        }
        showSendButton(
            uiEffect = uiEffect,
            user = user,
            whatsUp = whatsUp,
            enabled = enabled,
            entryPoint = entryPoint
        )
    }
}

/**
 * Screen entry point: it wires the view model's state and event stream to the body and computes
 * the two user lists on each recomposition.
 */
@Composable
fun showPickerContent(
    entryPoint: String,
    viewModel: WhatsUpFromMeViewModel = activityViewModel()
) {
    val tag = "WhatsUpPickerContent"
    LogCompositions(tag)
    val navController = LocalNavigationProvider.current
    val state by viewModel.stateFlow.collectAsState()
    // A lambda rather than the holder, so children read effectHolder at the moment they emit.
    val uiEffect = { viewModel.effectHolder }

    // Keyed on the view model, so it runs once per instance. entryPoint is written into state
    // before tracking and before the collect below, because collect suspends for as long as the
    // effect lives and nothing after it would run.
    LaunchedEffect(viewModel) {
        viewModel.state.update { it.copy(entryPoint = entryPoint) }
        trackScreen(
            screenName = "What's up screen",
            entryPoint = entryPoint,
            toUserId = null,
            toUserDisplayName = null
        )

        // Events are handled one at a time in emission order on this coroutine, and collection
        // stops when the screen leaves composition.
        viewModel.effectHolder.events.collect { value ->
            when (value) {
                is WhatsUpFromMeEvent.FilterKeyWord -> {
                    viewModel.setFilterKeyword(value.keyword)
                }

                is WhatsUpFromMeEvent.SendWhatsUp -> {
                    viewModel.sendWhatsUp(
                        toUser = value.toUser,
                        entryPoint = value.entryPoint
                    )
                }

                is WhatsUpFromMeEvent.GoToExplanationScreen -> {
                    taggedLog(tag, "goToWhatIsCircleScreen")
                    navController.navigate(WhatIsWhatsUp.route)
                }
            }
        }
    }

    BaseLayout {
        val uiState = state
        val whatsUpByUserId = viewModel.getWhatsUpMap()
        val isLoaded = viewModel.userFriendsObserver.state.value.isInitializedData
        // Keeps filtered friends with no entry in the what's up map. The keyword is read from
        // mutableStateFlow's current value, not from uiState.
        val usersWithoutWhatsUp = filterUsers(
            viewModel.mutableStateFlow.value.filterKeyword,
            viewModel.userFriendsObserver.getFriends()
        ).filter { viewModel.getWhatsUpMap()[it.id] == null }
        // Orders ids by newest request first. For example, the map {a: requestedAt 5, b: 9} gives
        // [b, a], so usersWithWhatsUp lists b before a. indexOf is a linear scan, so this sort
        // grows quadratically with the number of entries.
        val sortedUserIds = viewModel.getWhatsUpMap().entries
            .sortedByDescending { it.value.requestedAt }
            .map { it.key }
        // Users that already have a what's up, in the order of the sorted map entries
        val usersWithWhatsUp = filterUsers(
            viewModel.mutableStateFlow.value.filterKeyword,
            viewModel.userFriendsObserver.getFriends()
        ).filter { viewModel.getWhatsUpMap()[it.id] != null }
            .sortedBy { sortedUserIds.indexOf(it.id) }
        // friends gets the users without a what's up and others the users with one, matching the
        // headers used in showUserLists.
        showPickerBody(
            uiEffect = uiEffect,
            state = uiState,
            whatsUpByUserId = whatsUpByUserId,
            enabled = isLoaded,
            friends = usersWithoutWhatsUp,
            others = usersWithWhatsUp
        )
    }

}

/**
 * Header with the "what is what's up" title, an info icon that calls onClick on tap, and a
 * description line below.
 */
@Composable
fun showHelpButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingMedium),
    ) {
        Row(
            modifier = Modifier
                .padding(top = SpacingMedium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.what_is_whats_up),
                modifier = Modifier,
                style = MaterialTheme.typography.titleLarge
            )
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = "Help",
                modifier = Modifier.clickable { onClick() },
                tint = IconTint
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.about_whats_up),
                style = MaterialTheme.typography.bodyLarge.copy(color = SecondaryText)
            )
        }
    }

}


/**
 * Chooses one of three views per row from local remembered flags. These are retry, which sends a
 * what's up; late, which shows the reply status and opens a dialog on tap; and otherwise a
 * countdown.
 */
@Composable
fun showSendButton(
    uiEffect: () -> EffectChannelHolder,
    user: User,
    whatsUp: WhatsUp?,
    enabled: Boolean,
    entryPoint: String,
) {
    val tag = "WhatsUpSendButton"
    LogCompositions(tag)
    val scope = rememberCoroutineScope()
    var showRetry by remember { mutableStateOf(false) }
    var showLate by remember { mutableStateOf(false) }
    var showSuccess by remember { mutableStateOf(false) }

    // Example cases: a null what's up sets retry. If canResend() is true, it sets retry and clears
    // late. Otherwise it clears retry and sets late only when repliedAt > 0, and if repliedAt is
    // 0, late keeps its previous value. With both flags false, the countdown is shown.
    val checkButtonStatus = {
        taggedLog(tag, "checkButtonStatus ${whatsUp?.repliedAt}")
        if (whatsUp != null) {
            if (whatsUp.canResend()) {
                showRetry = true
                showLate = false
            } else {
                showRetry = false
                if (whatsUp.repliedAt > 0) showLate = true
            }
        }

        if (whatsUp == null) {
            showRetry = true
        }
    }

    val requestedAt = whatsUp?.requestedAt
    val repliedAt = whatsUp?.repliedAt
    // Reruns the check when the object or either timestamp changes. All flags start false, so the
    // first frame shows the countdown until this effect runs.
    LaunchedEffect(whatsUp, requestedAt, repliedAt) {
        taggedLog(tag, "whatsUp changed $whatsUp")
        checkButtonStatus()
    }

    when {
        // Emits SendWhatsUp through the shared event stream; the button is disabled while this
        // user's send is in progress.
        showRetry -> {
            AppButton.SizedButton(
                text = stringResource(R.string.retry),
                onClick = {
                    scope.launch {
                        uiEffect().events.emit(
                            WhatsUpFromMeEvent.SendWhatsUp(
                                toUser = user,
                                entryPoint = entryPoint
                            )
                        )
                    }
                },
                tag = "SmallSize",
                color = ButtonPrimary,
                isDisabled = !enabled,
            )
        }

        // showSuccess drives the dialog. Tapping the status column sets it, and PresentedDialog
        // closes itself through the setter.
        showLate -> {
            if (whatsUp != null) {
                PresentedDialog(
                    isPresentedDialog = showSuccess,
                    setIsPresented = { showSuccess = it },
                    whatsUp.requestedAt
                )
            }
            Column(
                modifier = Modifier.clickableArea {
                    showSuccess = true
                }
            ) {
                if (whatsUp != null) {
                    ReplyStatusContent(whatsUp.getWhatsUpReplyStatus(LocalContext.current))
                }
            }
        }

        else -> {
            // Falls back to 0.0 when there is no what's up. The countdown receives
            // checkButtonStatus so it can re-run the flag check itself.
            WhatsUpFromMeCountDown(whatsUp?.requestedAt ?: 0.0, checkButtonStatus)
        }

    }
}


/**
 * Stacks the help header, the keyword field and then either a placeholder until friends are loaded
 * or the user lists. The lists use weight(1f) to take the remaining height.
 */
@Composable
fun showPickerBody(
    uiEffect: () -> EffectChannelHolder,
    state: WhatsUpFromMeState,
    whatsUpByUserId: Map<String, WhatsUp>,
    enabled: Boolean,
    friends: List<User>,
    others: List<User>,
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground, RectangleShape)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(SpacingMedium)) {
            showHelpButton {
                scope.launch {
                    uiEffect().events.emit(WhatsUpFromMeEvent.GoToExplanationScreen)
                }
            }
            // Edits travel through the event stream to setFilterKeyword, and the field shows the
            // new text only when state.filterKeyword comes back updated.
            TextInputField(
                text = state.filterKeyword,
                onChange = {
                    scope.launch {
                        uiEffect().events.emit(WhatsUpFromMeEvent.FilterKeyWord(it))
                    }
                }
            )
            if (!enabled) {
                ImagePlaceholder()
            } else {
                showUserLists(
                    uiEffect = uiEffect,
                    uiState = state,
                    whatsUpByUserId = whatsUpByUserId,
                    friends = friends,
                    others = others,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
