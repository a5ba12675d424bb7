/*
 * Shows friends, following and followers as three swipeable pages under a tab row that follows the
 * pager's current page. FollowingListTabs builds the tab list from FriendsTabsViewModel counts,
 * and each tab holds a lambda that renders its page through FollowingListContent. Page changes and
 * resumes send ResetBadges events to the caller's handler. Each list ends with a spacer whose key
 * includes the page index, so ScrollToEndListener can spot when that spacer is visible once
 * scrolling stops and ask that page's view model for more. Followers and following view models
 * come from the activity's store, not the nearest owner.
 */
package app.friend.following

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.friend.viewmodel.FollowersViewModel
import app.friend.viewmodel.FollowingViewModel
import app.friend.viewmodel.FriendsTabsViewModel
import app.friend.viewmodel.FriendsViewModel
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.followersCount
import com.jalvivio.belrara.data.model.followingCount
import com.jalvivio.belrara.data.model.friendsCount
import kotlinx.coroutines.launch

@Composable
fun FollowingListTabs(
    friendEventHandler: (FriendEvent) -> Unit,
    viewModel: FriendsTabsViewModel = hiltViewModel()
) {
    taggedLog("FollowingListTabs")
    // The list is rebuilt on every recomposition, and each count falls back to 0 while
    // viewModel.user is null.
    val tabs = listOf(
        TabItem.Friends(R.string.title_friends,
            count = viewModel.user?.friendsCount() ?: 0,
            size = viewModel.friends.value.size) {
            FriendsContent()
        },
        TabItem.Following(R.string.title_following,
            count = viewModel.user?.followingCount() ?: 0,
            size = viewModel.following.value.size) {
            FollowingContent()
        },
        TabItem.Followers(R.string.title_followers,
            count = viewModel.user?.followersCount() ?: 0,
            size = viewModel.followers.value.size) {
            FollowersContent()
        }
    )
    val coroutineScope = rememberCoroutineScope()
    // The page count is read from tabs.size, so adding a TabItem adds a pager page.
    val pagerState = rememberPagerState(initialPage = 0) { tabs.size }
    // The saved last tab starts at -1, so page 0 is reported once on first composition and each
    // later page change is reported once.
    ScrollToTab(
        currentTab = pagerState.currentPage,
        onEvent = friendEventHandler
    )
    // pagerState.currentPage is read inside the block, so it resets badges for the page showing
    // when the block runs, not the page at composition time.
    OnResumeEffect {
        friendEventHandler(FriendEvent.ResetBadges(pagerState.currentPage))
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The actual tabs
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .padding(horizontal = Spacing.spacing8)
                .clip(AppShapes.rounded),
            containerColor = AppColors.tabRowBackground,
            contentColor = AppColors.tabSelectedContent,
            indicator = { },
            divider = {
                HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            }
        ) {
            // The indicator slot is empty, so the selected tab is marked only by its background
            // and text colour, both picked by comparing index with currentPage.
            tabs.forEachIndexed { index, tab ->
                val textColor = if (pagerState.currentPage == index) AppColors.tabSelectedContent else AppColors.tabUnselectedContent
                val backgroundColor = if (pagerState.currentPage == index) AppColors.tabSelectedBackground else Color.Transparent
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the remembered scope;
                            // the tab highlight changes once currentPage changes.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier
                        .clip(AppShapes.rounded)
                        .background(backgroundColor),
                    text = { TabTitle(tab, textColor) }
                )
            }
        }

        // Swipeable content
        HorizontalPager(state = pagerState) { page ->
            tabs[page].content()
        }
    }
}

@Composable
fun FollowingListContent(
    users: List<User>,
    isLoading: Boolean,
    onScrollToEnd: () -> Unit = {},
    scrollIndex: Int
) {
    taggedLog("FollowingListTabsContentOfPage")
    val lazyListState = rememberLazyListState()
    ScrollToEndListener(
        state = lazyListState, scrollIndex = scrollIndex, onScrollToEnd = onScrollToEnd,
    )
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp),
			state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Order is a leading spacer, then users keyed by id, which must be unique because
            // Compose rejects duplicate keys. The empty view appears only when the list is empty
            // and not loading.
            if (users.isNotEmpty()) {
                item { Spacer8() }
                items(users, key = { it.id }) { user ->
                    FriendItems.FriendItem(
                        user = user,
                        tab = scrollIndex
                    )
                }
            } else if (!isLoading) {
                item { ShowEmpty() }
            }

            // The loader sits after the users and before the trailing spacer, so the spacer stays
            // the last item while loading.
            if (isLoading) {
                item { ProgressIndicatorLoop() }
            }
            // For example, the followers page (scrollIndex 2) gets the key
            // "FOLLOWS_LAST_ITEM_KEY2". ScrollToEndListener matches this exact string.
            item(key = "FOLLOWS_LAST_ITEM_KEY" + scrollIndex) { Spacer1() }
        }
    }
}

@Composable
fun ScrollToTab(currentTab: Int, onEvent: (FriendEvent) -> Unit) {
    // Remembers the last reported tab so each change is reported once
    val (lastTab, setLastTab) = rememberSaveable { mutableStateOf(-1) }
    // rememberSaveable keeps lastTab across recreation, so an equal saved value stops the same tab
    // from being reported again.
    LaunchedEffect(currentTab) {
        if (lastTab != currentTab) {
            onEvent(FriendEvent.ResetBadges(currentTab))
            setLastTab(currentTab)
        }
    }
}

@Composable
fun ScrollToEndListener(
    state: LazyListState,
    scrollIndex: Int = 0,
    onScrollToEnd: () -> Unit = {}
) {
    // Reading isScrollInProgress here restarts the effect each time scrolling starts or stops; the
    // check below acts only on the stop.
    val isScrolling = state.isScrollInProgress

    LaunchedEffect(isScrolling) {
        if (!state.isScrollInProgress) {
            // The user has stopped scrolling, check if the last item is visible.
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            // Only the last visible item is checked. The trailing spacer is always the final item,
            // so a match means the list's end is on screen.
            lastVisibleItem?.let { itemInfo ->
                // Check if the last visible item is the very last item in the list.
                if (itemInfo.key == ("FOLLOWS_LAST_ITEM_KEY" + scrollIndex)) {
                    // The user has scrolled to the end of the list.
                    onScrollToEnd()
                }
            }
        }
    }
}

@Composable
fun FollowersContent(viewModel: FollowersViewModel = activityHiltViewModel()) {
    taggedLog("FollowingListTabsContentFollowers")
    val list = viewModel.users
    val isLoading = viewModel.isLoading()
    // scrollIndex 2 matches this page's position in the tabs list and is also passed to FriendItem
    // as its tab.
    FollowingListContent(
        users = list,
		isLoading = isLoading,
        onScrollToEnd = viewModel::loadMore,
		scrollIndex = 2
    )
}

@Composable
fun FollowingContent(viewModel: FollowingViewModel = activityHiltViewModel()) {
    taggedLog("FollowingListTabsContentFollowing")
    val list = viewModel.users
    val isLoading = viewModel.isLoading()
    FollowingListContent(
        users = list,
        isLoading = isLoading,
        onScrollToEnd = viewModel::loadMore,
		scrollIndex = 1
    )
}

@Composable
fun FriendsContent(viewModel: FriendsViewModel = hiltViewModel()) {
    taggedLog("FollowingListTabsContentFriends")
    LaunchedEffect(Unit) { }
    val list = viewModel.friends.value
    val isLoading = viewModel.state.value.isInitializedData
    FollowingListContent(
        users = list,
		isLoading = isLoading,
        onScrollToEnd = viewModel::clearSelection,
		scrollIndex = 0
    )
}

// Resolves the view model from the hosting activity's store instead of the nearest store owner.
@Composable
private inline fun <reified VM : ViewModel> activityHiltViewModel(): VM = runCatching {
    // The context must itself be a ViewModelStoreOwner, typically the activity; otherwise this
    // throws.
    val owner = LocalContext.current as? ViewModelStoreOwner
        ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    runCatching {
        var result: Result<VM>? = null
        // Providing the activity as LocalViewModelStoreOwner makes hiltViewModel resolve from the
        // activity's store. The result is captured in a var because the provider's content lambda
        // returns Unit.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { hiltViewModel<VM>() }
        }
        // getOrThrow rethrows any failure from hiltViewModel, and the outer runCatching calls
        // rethrow it too, so errors reach the caller.
        result!!.getOrThrow()
    }.getOrThrow()
}.getOrThrow()
