/*
 * Renders the create-or-edit circle form as a one-way loop. CircleForm reads WidgetFormState from
 * the view model's uiState, and user actions leave as effects through the UiEffectChannel that the
 * effects lambda returns. CircleFormEffectJob collects that channel with EffectCollector, which
 * writes mutableState, and the new state recomposes the header, the option rows and the friend
 * grid. An effect keyed on the state recomputes form validity after every change. The rows and the
 * grid hold no state of their own; each launches its action in a coroutine scope remembered for
 * its own composition.
 */
package app.circle.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tracking.AnalyticsTracker
import app.components.AppTopBar
import app.components.CheckBadge
import app.components.ProfileAvatar
import app.components.TextFieldWithPlaceholder
import app.layout.BaseLayout
import app.ui.button.AppButton
import app.ui.components.DisplayNameText
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.screenPadding
import circle.viewmodel.TargetCustomizeWidgetViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.BottomSheetViewModel
import sheet.SheetDestination.SheetFriendPickerWidget as FriendPickerSheet

/**
 * Hosts the form for widgetConfigId, where an empty id means a new circle and any other id means
 * editing. onDone and onBack are only handed on to CircleFormEffectJob, so they run in answer to
 * collected effects.
 */
@Composable
fun CircleForm(
    widgetConfigId: String,
    hideOptions: Boolean,
    onBack: () -> Unit,
    onDone: (widgetConfigId: String?) -> Unit,
    // Resolved against the hosting context's ViewModelStoreOwner
    viewModel: TargetCustomizeWidgetViewModel = runCatching {
        // The context must itself be a ViewModelStoreOwner; otherwise this throws, the outer
        // getOrThrow rethrows it, and the screen fails during composition.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<TargetCustomizeWidgetViewModel>? = null
        // Providing that owner makes viewModel() resolve the instance from the context's store
        // rather than whatever owner is current in the composition, so its state lives as long as
        // that owner, not this screen.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<TargetCustomizeWidgetViewModel>() }
        }
        // The provider's content runs synchronously during this composition, so result is already
        // set here; any failure inside viewModel() is rethrown.
        result!!.getOrThrow()
    }.getOrThrow()
) {
    val scope = rememberCoroutineScope()
    // The State holder is kept alongside the delegated value because CircleFormTopBar takes the
    // State itself.
    val circleStateHolder = viewModel.uiState.collectAsState()
    val circleState by circleStateHolder

    // A remembered lambda rather than the channel itself: callers fetch uiEffects at the moment
    // they emit, and the lambda stays the same object for as long as viewModel does.
    val effects = remember(viewModel) { { viewModel.uiEffects } }
    // Reruns whenever widgetConfigId changes. It stores the id as existingWidgetConfigId, then
    // logs the create screen for an empty id or the edit screen otherwise.
    LaunchedEffect(widgetConfigId) {
        viewModel.mutableState.update { it.copy(existingWidgetConfigId = widgetConfigId) }
        if (widgetConfigId.isEmpty()) {
            AnalyticsTracker.logScreen("Create circle screen")
        } else AnalyticsTracker.logScreen("Edit circle screen")
    }

    // Runs after every state change and reads mutableState directly for the latest value. The form
    // is valid only with a name, a from-type and, for specify-friends, at least one displayed
    // friend. For example, name Family with specify-friends and an empty displayedCircleFriends
    // gives false.
    LaunchedEffect(circleState) {
        val newState = when {
            viewModel.mutableState.value.circleConfigName.isEmpty() -> false
            viewModel.mutableState.value.circleConfigFromType.isEmpty() -> false
            viewModel.mutableState.value.circleConfigFromType == "specify-friends" &&
                    viewModel.mutableState.value.displayedCircleFriends.isEmpty() -> false
            else -> true
        }

        viewModel.setFormValid(newState)
    }

    // Keyed on the value observe() returns, so each time that value changes the form emits
    // FriendsChangeRelation and EffectCollector refilters the displayed friends.
    LaunchedEffect(viewModel.userFriendsObserver.observe()) {
        // Launched in the composable's scope, so the emit is not cancelled when this effect
        // restarts for a new key.
        scope.launch { FriendsChangeEffectEmitter(effects) }
    }

    // Collects effects for as long as this view model is in composition. Without network it
    // still collects; only the config load (OpenWidgetConfig) is skipped.
    LaunchedEffect(viewModel) {
        // CircleFormEffectJob suspends in collect, so it runs until viewModel changes or the form
        // leaves composition; a new widgetConfigId alone does not restart it.
        CircleFormEffectJob(viewModel, scope, effects, widgetConfigId, onDone, onBack)
    }

    // The top bar's navigation icon and actions receive the same scope and effects lambda as the
    // form body.
    BaseLayout(
        modifier = Modifier,
        topBar = {
            AppTopBar(
                title = stringResource(R.string.circle_form_title),
                navigationIcon = { CircleFormContent(scope, effects).invoke(currentComposer, 0) },
                actions = { CircleFormTopBar(scope, circleStateHolder, effects).invoke(currentComposer, 0) },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.surface)
            ) {


                TargetCircleHeader(
                    targetCircleState = circleState,
                    targetCircleUiEffect = effects,
                )

                // With hideOptions the four audience rows are left out, but the friend selector
                // below still appears when the from-type is specify-friends.
                if (!hideOptions) {
                    // Each row's selfValue is the from-type it selects. The specify-friends
                    // literal must match the one compared in the validity check, in the selector
                    // condition and in EffectCollector's SetFromType handling.
                    TargetCircleOption(
                        label = stringResource(R.string.sender_my_circle),
                        selfValue = "me",
                        targetCircleState = circleState,
                        targetCircleUiEffect = effects
                    )

                    TargetCircleOption(
                        label = stringResource(R.string.sender_friends),
                        selfValue = "friends",
                        targetCircleState = circleState,
                        targetCircleUiEffect = effects
                    )

                    TargetCircleOption(
                        label = stringResource(R.string.sender_following),
                        selfValue = "following",
                        targetCircleState = circleState,
                        targetCircleUiEffect = effects
                    )

                    // This is the only row whose value also reveals the friend selector below and
                    // adds the at-least-one-friend rule to validation.
                    TargetCircleOption(
                        label = stringResource(R.string.sender_specify_friends),
                        selfValue = "specify-friends",
                        targetCircleState = circleState,
                        targetCircleUiEffect = effects
                    )
                }

                // Shown for specify-friends only; under any other from-type, the friends already
                // chosen stay in state but are hidden.
                if (circleState.circleConfigFromType == "specify-friends") {
                    TargetCircleSelector(
                        hideOptions = hideOptions,
                        targetCircleState = circleState,
                        targetCircleUiEffect = effects
                    )
                }
            }
        }
    )
}

/**
 * Text field bound to circleConfigName. Each keystroke launches WidgetConfigNameCoroutine with the
 * new text in this composable's scope. The field shows what state holds, so typed text appears
 * only once state has been updated.
 */
@Composable
fun TargetCircleHeader(
    targetCircleState: TargetCustomizeWidgetViewModel.WidgetFormState,
    targetCircleUiEffect: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Center
    ) {

        Text(
            text = stringResource(R.string.your_circle),
            modifier = Modifier.padding(vertical = Spacing.spacing16),
            style = MaterialTheme.typography.bodyLarge
        )

        TextFieldWithPlaceholder(
            value = targetCircleState.circleConfigName,
            placeholder = stringResource(R.string.enter_name_for_your_circle),
            onValueChange = {
                scope.launch(block = WidgetConfigNameCoroutine(targetCircleUiEffect, it, null) as suspend CoroutineScope.() -> Unit)
            },
            imeAction = ImeAction.Done
        )


    }
}

/**
 * One selectable audience row whose check badge is on when the state's from-type equals selfValue.
 * At most one row is checked, and none while the from-type is empty.
 */
@Composable
fun TargetCircleOption(
    label: String,
    selfValue: String,
    targetCircleState: TargetCustomizeWidgetViewModel.WidgetFormState,
    targetCircleUiEffect: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
) {

    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .clickable {
                // The whole row is the tap target; a tap passes selfValue to
                // WidgetConfigReceiveFromCoroutine in a new coroutine.
                scope.launch(block = WidgetConfigReceiveFromCoroutine(targetCircleUiEffect, selfValue, null) as suspend CoroutineScope.() -> Unit)
            }
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing16),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
            verticalAlignment = Alignment.CenterVertically
        ) {


            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge
            )

            CheckBadge(
                targetCircleState.circleConfigFromType == selfValue
            )

        }
    }
}

/**
 * Heading, select-friends button and, when any exist, the grid of displayed friends.
 * bottomSheetViewModel comes from Hilt under the composition's current owner, not the context
 * owner that the form's view model uses.
 */
@Composable
fun TargetCircleSelector(
    hideOptions: Boolean,
    targetCircleState: TargetCustomizeWidgetViewModel.WidgetFormState,
    targetCircleUiEffect: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Clears focus so the name field is no longer focused, then launches
    // SpecificFriendsAddCoroutine. With hideOptions it launches SpecificFriendsDismissCoroutine
    // instead of showing the friend picker sheet.
    val onOpen = {
        focusManager.clearFocus()
        scope.launch(block = SpecificFriendsAddCoroutine(targetCircleUiEffect, null) as suspend CoroutineScope.() -> Unit)

        if (hideOptions) {
            scope.launch(block = SpecificFriendsDismissCoroutine(targetCircleUiEffect, null) as suspend CoroutineScope.() -> Unit)
        } else bottomSheetViewModel.show(FriendPickerSheet, false)
    }

    Column(
        modifier = Modifier.fillMaxSize().screenPadding()
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.specify_friends_title),
                modifier = Modifier.padding(vertical = Spacing.spacing10),
                style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText)
            )

            Spacer(modifier = Modifier.weight(1f))

            AppButton.SizedButton(
                text = stringResource(R.string.select_friends),
                onClick = { onOpen() },
                tag = "SmallSize"
            )
        }

        // An empty list draws no grid, leaving only the heading and the button.
        if (targetCircleState.displayedCircleFriends.isNotEmpty()) {

            SpecifiedFriendsList(
                list = targetCircleState.displayedCircleFriends,
                targetCircleUiEffect = targetCircleUiEffect
            )
        }

    }
}

/**
 * Five fixed columns, so for example seven friends fill one full row and two cells of a second
 * row.
 */
@Composable
fun SpecifiedFriendsList(
    list: List<User>,
    targetCircleUiEffect: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
) {

    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = Modifier
                .clip(AppShapes.card)
                .background(AppColors.cardBackground)
                .screenPadding()
                .padding(vertical = Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        content = {
            items(list) { user ->
                FriendItem(
                    user = user,
                    targetCircleUiEffect = targetCircleUiEffect
                )
            }
        }
    )
}

/**
 * One friend cell. The avatar box carries a clear badge and is the tap target, handing this user
 * to SelectedFriendClickLauncher together with the cell's own scope.
 */
@Composable
fun FriendItem(
    user: User,
    targetCircleUiEffect: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
) {
    val clickScope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.clickable { SelectedFriendClickLauncher(clickScope, targetCircleUiEffect, user).invoke() }
        ) {

            ProfileAvatar(
                photoUrl = user.photoURL ?: "",
                displayName = user.displayName,
                size = 56,
            )

            // The badge is centred on the avatar, then shifted 20dp right and 15dp up, toward its
            // top-right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(20.dp, (-15).dp)
                    .clip(CircleShape)
                    .background(AppColors.badgeBackground, CircleShape)
                    .size(AppDimens.clearBadgeSize)
            ) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "icon clear this user",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(20.dp),
                    tint = AppColors.surface
                )
            }
        }

        DisplayNameText(
            displayName = user.displayName,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
