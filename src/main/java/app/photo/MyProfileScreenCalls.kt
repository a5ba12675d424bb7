/*
 * Adapters let the my-profile screen call components and view models by the names it uses;
 * alongside them is the body drawn once the profile is loaded. ProfileContent builds one props
 * object from the profile state and two timeline view models. It then fills a three-column grid
 * whose items after the header and tab bar follow the pager's current page. Grid events travel as
 * TimelineEvent values through each timeline view model's uiEffect. TimelineEffects turns photo
 * clicks into GotoTimelineMode on the profile's uiEffect, filter choices into
 * setCurrentImageFilter and end-of-grid into loadItemsWithPaginationLoadMore.
 */
package app.photo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.components.addPhotoGridItems
import app.util.activityViewModel
import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import app.profile.viewmodel.ProfilePhotoVideoViewModel
import app.profile.viewmodel.ProfileRealViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.MyProfileTabType
import com.jalvivio.belrara.constants.ProfileImageFilterType
import targetuser.ScrollToEndListener
import targetuser.TabBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.auth.AuthSession
import app.components.BackButton
import app.helpers.ProfileLinks
import app.map2.MapViewScreenDataShared
import app.profile.viewmodel.MyProfileViewModel
import app.tracking.AnalyticsTracker
import app.ui.button.SettingsScreen
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import com.jalvivio.belrara.data.model.User

// The calls of the my-profile screen and its header, in the form they are written there.

internal fun ProfileLinks.profileUrl(username: String) = profileUrl(userName = username)

/**
 * A getter: every read returns what uiState returns at that moment.
 */
internal val MyProfileViewModel.state get() = uiState

/**
 * Only user is replaced; every other field keeps its value.
 */
internal fun MyProfileViewModel.State.copyWithUser(user: User) = copy(user = user)

/**
 * Calls getCurrentUser on each read; nothing is cached here.
 */
internal val AuthSession.currentUser get() = getCurrentUser()

/** Keeps the map screen's parameters under its screen id, for the map screen to read. */
internal fun MapViewScreenDataShared.store(screenId: String, params: MapViewScreenDataShared.MapScreenParams) =
    setMapScreenData(screenId, params)

/** The map screen's parameters when it opens from the profile's mini map: the user's photos, none selected. */
internal fun Data(userId: String) =
    MapViewScreenDataShared.MapScreenParams(selectedPhoto = null, isFromMiniMap = true, targetUserId = userId)

/** An event sent from a screen: the screen name goes as its entry point. */
internal fun AnalyticsTracker.trackEvent(eventName: String, screenName: String) =
    logEvent(eventName, screenName = screenName)

/**
 * The first lambda fills topBar and the second content; modifier and background take
 * app.layout.BaseLayout's defaults.
 */
@Composable
internal fun BaseLayout(titleContent: @Composable () -> Unit, mainContent: @Composable () -> Unit) =
    app.layout.BaseLayout(topBar = titleContent, content = mainContent)

/**
 * The back button goes into navigationIcon and uiEffectContent into the actions slot.
 */
@Composable
internal fun titledSection(
    title: String,
    backButtonContent: @Composable () -> Unit,
    uiEffectContent: @Composable () -> Unit,
) = app.components.titledSection(title = title, navigationIcon = backButtonContent, actions = { uiEffectContent() })

@Composable
internal fun BackButtonContent(onBack: () -> Unit) = BackButton(onClick = onBack)

/** The header's settings button: opens the profile settings. */
@Composable
internal fun UiEffectContent(uiEffect: () -> MyProfileViewModel.UIEffect) =
    SettingsScreen(onClick = { uiEffect().emit(MyProfileViewModel.ProfileEvent.NavigateProfileSetting) })

/**
 * The profile, once the user is loaded: its header and tabs over one grid, which shows the
 * memories (mini map and calendar) or the photo/video or real photos of the chosen filter.
 */
@Composable
internal fun ProfileContent(uiState: MyProfileViewModel.State, uiEffect: () -> MyProfileViewModel.UIEffect) {
    // Returns before anything is remembered or launched while user is null. Effects and loading
    // begin only once the profile is loaded, and stop if user becomes null again.
    val user = uiState.user ?: return
    val photoVideoViewModel: ProfilePhotoVideoViewModel = activityViewModel()
    val realViewModel: ProfileRealViewModel = activityViewModel()
    // MyProfileTabType.pagerIndex values address these three tabs, so this order must match them.
    val tabList = remember { listOf(R.string.calendar, R.string.friend_list_add_button, R.string.real_label) }
    val pagerState = rememberPagerState(pageCount = { tabList.size })
    val gridState = rememberLazyGridState()
    // Cell width in dp: a 360dp-wide screen gives 360 / 3.2727 ≈ 110dp, slightly under a third of
    // the width.
    val photoSize = LocalConfiguration.current.screenWidthDp / 3.2727f
    // Positional arguments must follow MyProfileScreenContentUIProps's parameter order. The four
    // collectAsState calls subscribe to both view models' flows, so any change recomposes
    // ProfileContent and rebuilds props.
    val props = MyProfileScreenContentUIProps(
        tabList, rememberLazyListState(), pagerState, uiEffect,
        { photoVideoViewModel.uiEffect }, { realViewModel.uiEffect },
        photoVideoViewModel.uiState.collectAsState().value, realViewModel.stateFlowAlias.collectAsState().value,
        realViewModel.uiState.collectAsState().value, photoVideoViewModel.stateFlowAlias.collectAsState().value,
        uiState,
    )
    // One collector per tab, each tagging photo clicks with its own tab type.
    TimelineEffects(photoVideoViewModel, MyProfileTabType.PHOTO_VIDEO, uiEffect)
    TimelineEffects(realViewModel, MyProfileTabType.REAL, uiEffect)
    // Keyed on currentPage, so it runs at first composition and on every page change, reloading a
    // tab's first page each time it is revisited. The calendar page matches neither branch and
    // loads nothing.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            MyProfileTabType.PHOTO_VIDEO.pagerIndex -> photoVideoViewModel.loadItemsWithPaginationFirstPage()
            MyProfileTabType.REAL.pagerIndex -> realViewModel.loadItemsWithPaginationFirstPage()
        }
    }
    // The end of the grid is sent as LoadMoreItems through the current tab's uiEffect, so loading
    // more happens only in TimelineEffects. On the calendar page nothing is sent.
    ScrollToEndListener(state = gridState, onEnd = {
        when (pagerState.currentPage) {
            MyProfileTabType.PHOTO_VIDEO.pagerIndex -> props.photoVideoUiEffect().emit(MyProfileTimeLineBaseViewModel.TimelineEvent.LoadMoreItems)
            MyProfileTabType.REAL.pagerIndex -> props.realUiEffect().emit(MyProfileTimeLineBaseViewModel.TimelineEvent.LoadMoreItems)
        }
    })
    // All filter types, in declaration order.
    val filters = ProfileImageFilterType.entries
    // The header and tab bar are always the first two items; what follows depends on the current
    // page.
    LazyVerticalGrid(columns = GridCells.Fixed(3), state = gridState) {
        item(span = TopSpacerItem) { ProfileUserItem(props, user).Item() }
        item(span = HeaderSpacerItem) { TabBar(tabList, pagerState) }
        when (pagerState.currentPage) {
            MyProfileTabType.CALENDAR.pagerIndex -> item(span = GridSpacerItem) { ProfileFooterItem(props).Item() }
            MyProfileTabType.PHOTO_VIDEO.pagerIndex -> {
                item(span = GridSpacerItem) { FilterListItem(filters, props).Item() }
                // The photo list is passed as a lambda; clicks go to NameChangeHandler(props).
                addPhotoGridItems(photoSize, { props.photoVideoBaseState.photoList }, false, NameChangeHandler(props))
            }
            MyProfileTabType.REAL.pagerIndex -> {
                item(span = GridSpacerItem) {
                    // remember(props) keeps one AvatarFilterHandler until props compares unequal
                    // to the last one.
                    FilterPicker(filters, props.realState.imageFilterSendToType, remember(props) { AvatarFilterHandler(props) })
                }
                addPhotoGridItems(photoSize, { props.realBaseState.photoList }, false) {
                    // Example: a click emits ClickGridItem on the real tab's uiEffect, and the
                    // REAL TimelineEffects collector turns it into GotoTimelineMode with that
                    // photo id and REAL.
                    props.realUiEffect().emit(MyProfileTimeLineBaseViewModel.TimelineEvent.ClickGridItem(it))
                }
            }
        }
    }
}

/** A tab's grid events: a photo opens the profile timeline at it on that tab; a filter or the end of the grid loads its photos. */
@Composable
private fun TimelineEffects(
    viewModel: MyProfileTimeLineBaseViewModel,
    tabType: MyProfileTabType,
    uiEffect: () -> MyProfileViewModel.UIEffect,
) = LaunchedEffect(viewModel) {
    // Keyed on the view model, so collection restarts only for a different instance and ends when
    // this leaves composition.
    viewModel.uiEffect.effects.collect {
        when (it) {
            is MyProfileTimeLineBaseViewModel.TimelineEvent.ClickGridItem ->
                uiEffect().emit(MyProfileViewModel.ProfileEvent.GotoTimelineMode(it.photoId, tabType))
            is MyProfileTimeLineBaseViewModel.TimelineEvent.SetFilterSendToType -> viewModel.setCurrentImageFilter(it.filterSendToType)
            // LoadMoreItems is matched by equality, the other two events by type.
            MyProfileTimeLineBaseViewModel.TimelineEvent.LoadMoreItems -> viewModel.loadItemsWithPaginationLoadMore()
        }
    }
}

/**
 * isVerified drives the blue badge and isVerifiedReport the yellow one.
 */
@Composable
internal fun DisplayNameWithBadge(text: String, isVerified: Boolean, isVerifiedReport: Boolean, style: TextStyle) =
    unnamed.weightedRow(name = text, hasBlueBadge = isVerified, hasYellowBadge = isVerifiedReport, style = style)

/** The avatar; while the profile first loads it shows the loading spinner. */
@Composable
internal fun ProfileAvatar(profileImageUrl: String, userDisplayName: String, size: Int, isFirstLoad: Boolean) =
    app.components.ProfileAvatar(photoUrl = profileImageUrl, displayName = userDisplayName, size = size, showPicker = isFirstLoad)

/**
 * Padding comes before clickableWithRipple, so the spacing5 strip above the text is outside the
 * clickable area and its ripple.
 */
@Composable
internal fun UsernameText(username: String, onClick: () -> Unit) =
    Text(
        text = username,
        modifier = Modifier.padding(top = Spacing.spacing5).clickableWithRipple(onClick = onClick),
        color = AppColors.iconTint,
        style = MaterialTheme.typography.bodyMedium
    )
