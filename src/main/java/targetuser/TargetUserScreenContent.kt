/*
 * Renders a target user's profile as one three-column lazy grid. A header and a tab bar each span
 * a full row, and below them come photo cells from whichever of two view models matches the
 * pager's current page. When the user id changes, both view models get it; when the page changes,
 * the matching tab loads its first page. A scroll listener asks that same tab for more once
 * scrolling stops on the item keyed as the timeline's last item. Taps in either tab are sent as
 * the same PhotoSelected event through the caller's effect.
 */
package targetuser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.ProfileAvatar
import app.components.addPhotoGridItems
import app.drawingtools.LocalSharedHiltViewModelKey as SharedHiltViewModelKeyLocals
import app.tabbar.TabBarWithBottomIndicator
import app.targetuser.TargetUserPhotoVideoViewModel
import app.targetuser.TargetUserRealViewModel
import app.targetuser.TargetUserViewModel
import app.ui.theme.Spacing
import app.ui.theme.scrollTag
import app.util.taggedLog
import com.jalvivio.belrara.constants.TargetUserProfileTabType
import com.jalvivio.belrara.data.model.User

/**
 * Calls onEnd when a scroll comes to rest with the marker item visible last. Because the effect is
 * keyed on isScrolling, it restarts on every start and stop, and only a stop checks the items.
 * With no visible items, lastOrNull gives null and nothing fires. Each later fling that stops at
 * the end fires onEnd again.
 */
@Composable
fun ScrollToEndListener(
    state: LazyGridState,
    onEnd: () -> Unit = {}
) {
    val isScrolling = state.isScrollInProgress

    LaunchedEffect(isScrolling) {
        if (!state.isScrollInProgress) {
            val last = state.layoutInfo.visibleItemsInfo.lastOrNull()
            // onEnd fires only when the last visible item carries exactly this key.
            if (last?.key == "TIMELINE_LAST_ITEM_KEY") {
                onEnd()
            }
        }
    }
}

@Composable
fun TargetUserScreenContent(
    user: User,
    layoutUiEffect: () -> TargetUserViewModel.UIEffect,
    entryPoint: String,
    tabList: List<Int>,
    pagerState: PagerState,
    photoVideoViewModel: TargetUserPhotoVideoViewModel = hiltViewModel(viewModelStoreOwner = SharedHiltViewModelKeyLocals.current),
    realViewModel: TargetUserRealViewModel = hiltViewModel(viewModelStoreOwner = SharedHiltViewModelKeyLocals.current)
) {
    taggedLog("MyProfileScreen")

    val configuration = LocalConfiguration.current
    // Cell size comes from screen width: 360 dp gives about 110 dp per cell. It is remembered
    // without keys, so it keeps the width read at first composition.
    val photoSize = remember { configuration.screenWidthDp / 3.2727 }
    val lazyStaggeredGridState = rememberLazyGridState()

    val photoVideoState = photoVideoViewModel.state.collectAsState()
    val realState = realViewModel.state.collectAsState()


    // layoutUiEffect is called on each tap, so the effect is fetched at tap time rather than
    // captured once.
    val onPhotoSelectedPV: (String) -> Unit = { photoId ->
        layoutUiEffect().emit(TargetUserViewModel.UiEvent.PhotoSelected(photoId))
    }
    val onPhotoSelectedReal : (String) -> Unit = { photoId ->
        layoutUiEffect().emit(TargetUserViewModel.UiEvent.PhotoSelected(photoId))
    }

    // Set target user ID
    LaunchedEffect(user.id) {
        photoVideoViewModel.setTargetUserId(user.id)
        realViewModel.setTargetUserId(user.id)
    }

    // Load data when tab changes
    LaunchedEffect(pagerState.currentPage) {
        // Page indices that match neither tab type load nothing.
        when (pagerState.currentPage) {
            TargetUserProfileTabType.PHOTO_VIDEO.pagerIndex -> photoVideoViewModel.loadFirstPage()
            TargetUserProfileTabType.REAL.pagerIndex -> realViewModel.loadFirstPage()
        }
    }

    // The listener and the grid share one LazyGridState, and load-more goes only to the view model
    // of the page shown when scrolling stops.
    ScrollToEndListener(state = lazyStaggeredGridState, onEnd = {
        when (pagerState.currentPage) {
            TargetUserProfileTabType.PHOTO_VIDEO.pagerIndex -> photoVideoViewModel.loadMore()
            TargetUserProfileTabType.REAL.pagerIndex -> realViewModel.loadMore()
        }
    })

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.scrollTag("gridScrollList").padding(horizontal = Spacing.spacing8), // Use consistent padding
        state = lazyStaggeredGridState,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8), // Use consistent padding
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8), // Use consistent padding
    ) {
        // A span of 3 equals the fixed column count, so the header fills a whole row.
        item(span = { GridItemSpan(3) }) {
            UserHeader(user = user, entryPoint = entryPoint, onClick = layoutUiEffect)
        }

        item(span = { GridItemSpan(3) }) {
            TabBar(tabList, pagerState)
        }

        // Only the current page's photos are added to the grid. The scroll state is shared, so
        // switching tabs keeps the same scroll position.
        when (pagerState.currentPage) {
            TargetUserProfileTabType.PHOTO_VIDEO.pagerIndex -> {
                // Photos are passed as a lambda that reads the state when called, while isLoading
                // is read here during composition.
                addPhotoGridItems(
                    photoSize = photoSize.toFloat(),
                    photos = { photoVideoState.value.photoList },
                    isLoading = photoVideoState.value.isLoading,
                    onPhotoClick = onPhotoSelectedPV
                )
            }

            TargetUserProfileTabType.REAL.pagerIndex -> {
                addPhotoGridItems(
                    photoSize = photoSize.toFloat(),
                    photos = { realState.value.photoList },
                    isLoading = realState.value.isLoading,
                    onPhotoClick = onPhotoSelectedReal
                )
            }
        }
    }
}

/**
 * Stacks the avatar, username and follow button, centred, with fixed gaps between them.
 */
@Composable
fun UserHeader(
    user: User,
    entryPoint: String,
    onClick: () -> TargetUserViewModel.UIEffect // Pass the UI effect action
) {

    taggedLog("TargetUserScreenContent")


    Column (
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Profile Image
        ProfileAvatar(
            imageUrl = user.photoURL ?: "",
            userName = user.displayName,
            imageSize = 90
        )
        // A spacer sized only by top padding leaves a vertical gap of that padding.
        Spacer(modifier = Modifier.padding(top = Spacing.spacing10))

        // Username
        UserInitials(
            text = user.username,
            onClick = remember(user, onClick) {
                {
                    // Remembered with user and onClick as keys, so UserInitials gets the same
                    // lambda until either of them changes.
                    UsernameClickAction(user, onClick).invoke()
                }
            }
        )
        Spacer(modifier = Modifier.padding(top = Spacing.spacing10))

        // Follow Button
        FollowActionButton(targetUser = user, entryPoint = entryPoint)
        Spacer(modifier = Modifier.padding(top = Spacing.spacing20))
    }

}

/**
 * Draws the tab indicator bar above a pager whose pages draw nothing.
 */
@Composable
fun TabBar (
    list: List<Int>,
    pagerState: PagerState
) {
    Column (
        modifier = Modifier.fillMaxSize().padding(
            bottom = Spacing.spacing20
        )
    ) {
        TabBarWithBottomIndicator(list, pagerState)
    }
    // The pager's pages are empty. Page changes reach the grid only through pagerState, which
    // TargetUserScreenContent reads to choose its items.
    HorizontalPager(state = pagerState) { }

}
