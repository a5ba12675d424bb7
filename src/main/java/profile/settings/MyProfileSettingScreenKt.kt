/*
 * Builds the profile settings screen. Most buttons don't act on their own: a click emits a
 * MyProfileSettingViewModel.UiEvent through the view model's uiEffect, and MyProfileSettingScreen
 * collects those events and sends each one to navigation, a bottom sheet, an action sheet,
 * analytics or a view model call. MyProfileSettingScreen owns the collector and passes a uiEffect
 * lambda down through ProfileSettingScreenContent and SettingSection to ProfileButtonSection,
 * which lays out the grouped buttons. Sign-out and account deletion take two steps: the first
 * event opens an action sheet, and only that sheet's destructive button emits the event that does
 * the work. Links and sharing are handled in ProfileButtonSection itself.
 */
@file:JvmName("MyProfileSettingScreenKt")

package profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.FrontHand
import androidx.compose.material.icons.rounded.Lightbulb
import androidx.compose.material.icons.rounded.NotificationsNone
import androidx.compose.material.icons.rounded.PowerSettingsNew
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.components.BackButton
import app.components.titledSection
import app.friend.viewmodel.UserBlockedViewModel as FriendViewModel
import friendsearch.FriendSearchContactViewModel
import app.helpers.ComposeNodeFactory
import app.helpers.ShareLinkHelper
import app.layout.BaseLayout
import sheet.ActionSheetViewModel
import sheet.BottomSheetViewModel
import app.profile.viewmodel.MyProfileSettingViewModel
import app.timeline.viewmodel.DailyChallengesScheduleViewModel
import app.ui.ScreenState
import app.ui.ButtonStyle
import app.ui.askdialog.ButtonConfig
import app.ui.button.ShapedButton
import app.ui.button.UppercaseButtonContent
import app.navigation.LocalNavController
import app.navigation.NavRoute
import sheet.SheetDestination
import app.ui.theme.AppColors
import app.ui.theme.paddingHorizontal
import app.ui.theme.spacing20
import app.ui.theme.withTag
import app.util.activityViewModel
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import kotlinx.coroutines.launch

/**
 * The view models come from activityViewModel() or hiltViewModel() by default, and callers can
 * pass their own instances instead.
 */
@Composable
fun MyProfileSettingScreen(
    onBack: () -> Unit,
    viewModel: MyProfileSettingViewModel = activityViewModel(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel(),
    friendSearchViewModel: FriendSearchContactViewModel = activityViewModel(),
    dailyChallengesViewModel: DailyChallengesScheduleViewModel = hiltViewModel()
) {
    taggedLog("MyProfileSettingScreen.MainScreen")
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val navController = LocalNavController.current

    // Keyed on viewModel, this lambda is built once per view model instance and reads
    // viewModel.uiEffect each time it is called. Children therefore get the same lambda across
    // recompositions rather than a value captured during composition.
    val uiEffect = remember(viewModel) {
        { viewModel.uiEffect }
    }

    // Builds a two-button action sheet with Cancel and a destructive log-out button. The log-out
    // click emits SignOutEvent back into the same event stream, where the collector below carries
    // out the sign-out.
    val showSignOutActionSheet: () -> Unit = {
        val buttons = listOf(
            ButtonConfig(labelResId = R.string.cancel),
            ButtonConfig(
                style = ButtonStyle.DESTRUCTIVE,
                onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.SignOutEvent) },
                labelResId = R.string.log_out
            )
        )
        coroutineScope.launch {
            // This runs in the composition's coroutine scope, so the launch is cancelled if the
            // screen leaves composition first.
            viewModel.showActionSheet(context, buttons)
        }
    }

    // This has the same shape as the sign-out sheet, but its destructive button emits
    // DeleteAccountEvent. It is not called directly here: the OpenDeleteAccountActionSheetEvent
    // branch hands it to actionSheetViewModel inside a ScreenState.ErrorState.
    val showDeleteAccountActionSheet: () -> Unit = {
        val buttons = listOf(
            ButtonConfig(labelResId = R.string.cancel),
            ButtonConfig(
                style = ButtonStyle.DESTRUCTIVE,
                onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.DeleteAccountEvent) },
                labelResId = R.string.delete_account
            )
        )
        coroutineScope.launch {
            viewModel.showActionSheet(context, buttons)
        }
    }

    // Collects every UiEvent while this screen is composed. Keying on viewModel restarts the
    // collection if a different view model instance is passed in. Each click in
    // ProfileButtonSection that emits an event lands in one branch of this when, and events not
    // listed fall to the empty else.
    LaunchedEffect(viewModel) {
        viewModel.uiEffect.events.collect { event ->
            when (event) {
                is MyProfileSettingViewModel.UiEvent.OpenDeleteAccountActionSheetEvent -> {
                    // This is logged under the generic name "Other", which matches the label of
                    // the button that raises the event.
                    AnalyticsTracker.logEvent("Other")
                    actionSheetViewModel.show(ScreenState.ErrorState(showDeleteAccountActionSheet))
                }

                is MyProfileSettingViewModel.UiEvent.OpenBlockingFriendsScreenEvent -> {
                    navController.navigate(NavRoute.MyProfileBlockedListScreen.instance.route)
                }

                is MyProfileSettingViewModel.UiEvent.OpenTermOfServiceSheetEvent -> {
                    AnalyticsTracker.logEvent("Service terms")
                    // Each of the three sheet branches logs an analytics event first and then
                    // opens its sheet, passing the same positional true argument.
                    bottomSheetViewModel.showSheet(
                        sheetDestination = SheetDestination.SheetTermOfService,
                        true
                    )
                }

                is MyProfileSettingViewModel.UiEvent.OpenPrivacySheetEvent -> {
                    AnalyticsTracker.logEvent("Privacy policy")
                    bottomSheetViewModel.showSheet(
                        sheetDestination = SheetDestination.SheetPrivacyPolicy,
                        true
                    )
                }

                is MyProfileSettingViewModel.UiEvent.OpenHowToAddWidgetSheetEvent -> {
                    // Unlike the other events here, this one also passes screenName "account
                    // screen" to the tracker.
                    AnalyticsTracker.logEvent("How to add widget", screenName = "account screen")
                    bottomSheetViewModel.showSheet(
                        sheetDestination = SheetDestination.SheetHowToAddWidget,
                        true
                    )
                }

                is MyProfileSettingViewModel.UiEvent.OpenNotificationSettingScreenEvent -> {
                    AnalyticsTracker.logEvent("Notification setting")
                    navController.navigate(NavRoute.MyProfileNotificationsSettingScreen.instance.route)
                }

                is MyProfileSettingViewModel.UiEvent.OpenSignOutDialogEvent -> {
                    // This does not sign out yet. It opens the confirmation sheet, and only that
                    // sheet's log-out button emits SignOutEvent.
                    showSignOutActionSheet()
                }

                is MyProfileSettingViewModel.UiEvent.DeleteAccountEvent -> {
                    // The calls run in this sequence: cancel the daily-challenge notifications
                    // with the current context, start viewModel.deleteAccount(), then reset the
                    // friend search state.
                    dailyChallengesViewModel.cancelScheduledNotifications(context)
                    viewModel.deleteAccount()
                    friendSearchViewModel.resetState()
                }

                is MyProfileSettingViewModel.UiEvent.OpenPlayStoreEvent -> {
                    viewModel.onOpenPlayStore()
                }

                is MyProfileSettingViewModel.UiEvent.OnSendFeedbackEvent -> {
                    AnalyticsTracker.logEvent("Feedback")
                    viewModel.sendFeedback()
                }

                is MyProfileSettingViewModel.UiEvent.SignOutEvent -> {
                    // Sign-out uses the same cleanup as deletion, but it resets the friend search
                    // state before calling viewModel.signOut() rather than after.
                    AnalyticsTracker.logEvent("Signed out")
                    dailyChallengesViewModel.cancelScheduledNotifications(context)
                    friendSearchViewModel.resetState()
                    viewModel.signOut()
                }

                is MyProfileSettingViewModel.UiEvent.OpenMyProfileEditScreenEvent -> {
                    navController.navigate(NavRoute.MyProfileEditScreen.instance.route)
                }

                else -> {

                }
            }
        }
    }

    // Only onBack and the uiEffect lambda go down the UI tree, so the composables below never
    // touch this function's view models directly.
    ProfileSettingScreenContent(
        onBack = onBack,
        uiEffect = uiEffect
    )
}

@Composable
fun ProfileSettingScreenContent(
    onBack: () -> Unit,
    uiEffect: () -> MyProfileSettingViewModel.UiEffect
) {
    taggedLog("ProfileSettingScreenContent")

    // The horizontal padding covers the whole layout. The top bar shows the settings title and a
    // back button that calls onBack.
    BaseLayout(
        modifier = Modifier.paddingHorizontal(),
        topBar = {
            titledSection(
                title = stringResource(R.string.setting),
                navigationIcon = {
                    BackButton(onClick = onBack)
                })
        },
        content = {
            SettingSection(uiEffect)
        }
    )

}


@Composable
fun SettingSection(
    uiEffect: () -> MyProfileSettingViewModel.UiEffect
) {
    taggedLog("MyProfileSettingScreen.SettingSection")
    // The column scrolls vertically with a remembered ScrollState, so the scroll position survives
    // recomposition.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .verticalScroll(rememberScrollState())
    ) {
        ProfileButtonSection(uiEffect)
    }
}

@Composable
fun ProfileButtonSection(
    uiEffect: () -> MyProfileSettingViewModel.UiEffect,
    friendViewModel: FriendViewModel = hiltViewModel(),
) {
    taggedLog("MyProfileSettingScreen.ProfileButtonSection")
    val context = LocalContext.current
    // Keyed on context, the data store is created once per context rather than on every
    // recomposition.
    val commonShareDataStore = remember(context) { CommonShareDataStore(context) }
    // This value is read during composition and decides below whether the rate-us button appears.
    val countSharePhoto = commonShareDataStore.countSharePhoto
    val uriHandler = LocalUriHandler.current

    // Each external link is logged through OpenLinkLogger first and then handed to the platform
    // URI handler.
    val onOpenLink: (url: String) -> Unit = { url ->
        OpenLinkLogger(url)
        uriHandler.openUri(url)
    }

    val clipboardManager = LocalClipboardManager.current
    val defaultShareLink = "https://share.example/app"

    // Logs the share link, copies it to the clipboard, and then starts the share intent. When
    // ComposeNodeFactory.shareIntent returns null, the link is still copied but no activity is
    // started.
    val onShareClick: () -> Unit = {
        OpenLinkLogger(defaultShareLink)
        ShareLinkHelper.copyShareLink(
            context,
            clipboardManager,
            url = defaultShareLink
        )
        val shareIntent = ComposeNodeFactory.shareIntent(context, defaultShareLink)
        shareIntent?.let { context.startActivity(it) }
    }
    // The first group holds edit profile and notification settings, whose events the collector
    // turns into navigation to their routes.
    UppercaseButtonContent(topLabel = stringResource(R.string.setting)) {
        ShapedButton(
            modifier = Modifier.withTag("gotoProfileEditButton"),
            icon = Icons.Rounded.DriveFileRenameOutline,
            text = stringResource(R.string.edit_profile),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenMyProfileEditScreenEvent) },
        )
        ShapedButton(
            modifier = Modifier.withTag("gotoNotificationSettingButton"),
            icon = Icons.Rounded.NotificationsNone,
            text = stringResource(R.string.notification_setting),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenNotificationSettingScreenEvent) },
        )
        // Only offered once the user has blocked someone
        if (friendViewModel.blockedFriends.isNotEmpty()) {
            // Emits OpenBlockingFriendsScreenEvent, which the collector turns into navigation to
            // MyProfileBlockedListScreen.
            ShapedButton(
                icon = Icons.Rounded.Block,
                text = stringResource(R.string.blocked_list),
                onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenBlockingFriendsScreenEvent) },
            )
        }
    }
    UppercaseButtonContent(topLabel = stringResource(R.string.notifications)) {
        // For example, a count of 2 hides the rate-us button, while 3 or more shows it. Its event
        // makes the collector call viewModel.onOpenPlayStore().
        if (countSharePhoto >= 3) {
            ShapedButton(
                icon = Icons.Rounded.Star,
                text = stringResource(R.string.rate_us),
                onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenPlayStoreEvent) },
            )
        }
        ShapedButton(
            icon = Icons.Rounded.Lightbulb,
            text = stringResource(R.string.how_to_add_widget),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenHowToAddWidgetSheetEvent) },
        )
        ShapedButton(
            icon = Icons.Rounded.Flag,
            text = stringResource(R.string.feedback),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OnSendFeedbackEvent) },
        )
        ShapedButton(
            icon = Icons.Rounded.Description,
            text = stringResource(R.string.service_terms),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenTermOfServiceSheetEvent) },
        )
        ShapedButton(
            icon = Icons.Rounded.FrontHand,
            text = stringResource(R.string.privacy_policy),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenPrivacySheetEvent) },
        )
        // Despite the "other" label, this button starts the account deletion flow by emitting
        // OpenDeleteAccountActionSheetEvent.
        ShapedButton(
            icon = Icons.Rounded.MoreHoriz,
            text = stringResource(R.string.other),
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenDeleteAccountActionSheetEvent) },
        )
    }
    // The social buttons open their fixed URLs through onOpenLink. The share button copies and
    // shares defaultShareLink.
    UppercaseButtonContent(topLabel = stringResource(R.string.notifications)) {
        ShapedButton(
            painter = painterResource(R.drawable.ic_tiktok),
            text = "TikTok",
            onClick = { onOpenLink("https://social.example/tiktok") }
        )
        ShapedButton(
            painter = painterResource(R.drawable.ic_instagram),
            text = "Instagram",
            onClick = { onOpenLink("https://social.example/instagram") }
        )

        ShapedButton(
            painter = painterResource(R.drawable.ic_x),
            text = "X",
            onClick = { onOpenLink("https://social.example/x") }
        )

        ShapedButton(
            icon = Icons.Rounded.Share,
            text = stringResource(R.string.share),
            onClick = { onShareClick() }
        )
    }
    // This group has no top label. The white log-out button only asks for confirmation, through
    // OpenSignOutDialogEvent.
    UppercaseButtonContent {
        ShapedButton(
            modifier = Modifier.withTag("logoutButton"),
            icon = Icons.Rounded.PowerSettingsNew,
            text = stringResource(R.string.log_out),
            color = Color.White,
            onClick = { uiEffect().emit(MyProfileSettingViewModel.UiEvent.OpenSignOutDialogEvent) },
        )
    }



    // Leaves spacing20 of space below the last group inside the scrolling column.
    Spacer(modifier = Modifier.height(spacing20))
}
