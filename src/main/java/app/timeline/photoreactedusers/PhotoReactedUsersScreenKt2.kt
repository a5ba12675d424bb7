/*
 * Shows the users who reacted to a photo and loads them page by page. PhotoReactedUsersScreen
 * reads photoId from the navigation back stack and collects the view model's state. It sends every
 * pagination request through one onEvent lambda: a delayed first load from a LaunchedEffect, and
 * further pages from ScrollToEndListener when scrolling stops on the end marker. Profile taps go
 * through gotoTargetUserProfile instead. The list body comes from
 * PhotoReactedUsersLazyListBuilder, and ReactedUserRow draws an avatar, the name with its badges,
 * and one icon per reaction id.
 */
package app.timeline.photoreactedusers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import app.ui.theme.paddingSymmetric
import app.photo.detail.ProfileAvatar
import app.components.titledSection
import app.navigation.LocalNavController
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.util.TrackScreenView
import app.util.taggedLog
import com.jalvivio.belrara.constants.ReactionIcon
import com.jalvivio.belrara.data.model.PhotoReactedUser
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge
import kotlinx.coroutines.delay

@Composable
fun PhotoReactedUsersScreen(
    onBack: () -> Unit,
    viewModel: PhotoReactedUsersViewModel = hiltViewModel()
) {
    TrackScreenView("PhotoReactedUsersScreen")
    taggedLog("PhotoReactedUsersScreen") {
        "With TimelineViewModel-${viewModel.hashCode()}"
    }

    val navController = LocalNavController.current
    val currentBackStackEntry = navController.currentBackStackEntry
    // If the argument is absent, toString on the nullable result produces the text "null" rather
    // than an empty string.
    val photoId: String = currentBackStackEntry?.arguments?.getString("photoId").toString()
    val state = viewModel.state.collectAsState()

    val listState = rememberLazyListState()
    taggedLog("PhotoReactedUsersScreen") { "With photoId-$photoId" }
    // Builds the target-user route by filling the {userId} and {entryPoint} placeholders, always
    // with entryPoint "other".
    val gotoTargetUserProfile: (String) -> Unit = { userId ->
        taggedLog("PhotoReactedUsersScreen") {
            "gotoTargetProfile(userId:$userId)"
        }
        navController.navigate(
            NavRoute.TargetUserScreen.route
                .replace("{userId}", userId)
                .replace("{entryPoint}", "other")
        )
    }
    // Every event is dropped while hasNetworkConnection2 returns false, profile taps included.
    // Idle carries the tapped userId and leads to navigation rather than loading.
    val onEvent: (PhotoReactedUsersViewModel.PaginationState) -> Unit = { state ->
        if (viewModel.hasNetworkConnection2()) {
            when (state) {
                is PhotoReactedUsersViewModel.PaginationState.Idle -> gotoTargetUserProfile(state.userId)
                is PhotoReactedUsersViewModel.PaginationState.LoadFirstPagination -> {
                    taggedLog("BaseTimelineViewModel") { "loadReactedUsersOfPhotoPaginationFirstPage" }
                    // The first page is requested only while pagination is uninitialised. Repeated
                    // first-load events after that are only logged.
                    if (!viewModel.stateFlow3.value.isInitializedPagination) {
                        // The first-page path passes true and the load-more path passes false,
                        // both with the same photoId.
                        viewModel.loadNextPage(photoId, true)
                    } else {
                        taggedLog("PhotoReactedUsersViewModel") {
                            "loadReactedUsersOfPhotoPaginationFirstPage skipped because of first loaded"
                        }
                    }
                }
                is PhotoReactedUsersViewModel.PaginationState.LoadMorePagination -> {
                    // Load-more is ignored until the first page has initialised pagination, so
                    // reaching the end marker early requests nothing.
                    if (viewModel.stateFlow3.value.isInitializedPagination) {
                        taggedLog("PhotoReactedUsersViewModel") { "loadReactedUsersOfPhotoPaginationLoadMore" }
                        viewModel.loadNextPage(photoId, false)
                    }
                }

            }
        }
    }

    // Keyed on photoId, so the effect runs again only when the id changes.
    LaunchedEffect(photoId) {
        taggedLog("PhotoReactedUsersScreen") { "LaunchedEffect(photoId: $photoId)" }
        // Skips the request when users are already held in state, so an existing list is not
        // reloaded.
        if (photoId != "" && state.value.photoReactedUsers.isEmpty()) {
            // If the screen leaves composition or photoId changes during this 500 ms wait, the
            // coroutine is cancelled and no first-page event is sent.
            delay(500)
            taggedLog("PhotoReactedUsersScreen") { "LaunchedEffect(photoId: $photoId) real" }
            onEvent(PhotoReactedUsersViewModel.PaginationState.LoadFirstPagination)
        }
    }

    ScrollToEndListener(listState = listState, onEvent);
    BaseLayout(
        appBar = {
            titledSection(title = "", backTap = onBack)
        },
        content = {
            val callbacks = remember(state, gotoTargetUserProfile) {
                // The builder receives the State holder rather than its value, so list content
                // reads the current users when it runs.
                PhotoReactedUsersLazyListBuilder(state, gotoTargetUserProfile);
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = callbacks,
            )
        }
    )

}

/**
 * Lays out a 38-size avatar beside weightedRow, which gets the sender name and the two badge flags
 * from the hasBlueBadge and hasYellowBadge extensions.
 */
@Composable
fun ReactedUserItem(item: PhotoReactedUser) {
    val senderName = item.senderName;
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileAvatar(
            item.senderImage,
            senderName = senderName,
            size = 38
        );
        weightedRow(
            title = item.senderName,
            isBlueBadge = item.hasBlueBadge(),
            isYellowBadge = item.hasYellowBadge()
        )
    }
}

// Requests the next page once scrolling has stopped with the last-item marker visible.
@Composable
fun ScrollToEndListener(
    listState: LazyListState,
    onEvent: (PhotoReactedUsersViewModel.PaginationState) -> Unit = {})
{
    val isScrolling = listState.isScrollInProgress
    // The effect restarts whenever scrolling starts or stops. Reading the live flag means only the
    // stop transition checks the end.
    LaunchedEffect(isScrolling) {
        if (!listState.isScrollInProgress) {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            // The key must equal the one the list builder gives its trailing marker item. With no
            // visible items, nothing is requested.
            if (visibleItems.isNotEmpty() && visibleItems.last().key == "PHOTO_REACTED_USERS_LAST_KEY") {
                onEvent(PhotoReactedUsersViewModel.PaginationState.LoadMorePagination)
            }
        }

    }
}

@Composable
fun ReactedUserRow(
    item: PhotoReactedUser,
    onClick: (PhotoReactedUser) -> Unit
) {
    Row(
        modifier = Modifier.clickable { onClick(item) },
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.paddingSymmetric(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ReactedUserItem(item);
            // The weighted spacer takes the leftover width, pushing the reaction icons to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5)) {
                // Each reaction id is looked up by name in ReactionIcon, and that constant's name
                // becomes the icon's content description.
                item.reactionIds.forEach { id ->
                    val reactionIcon = ReactionIcon.valueOf(id).iconVector
                    val reactionIconName = ReactionIcon.valueOf(id).name
                    TextLabel(
                        painter = rememberVectorPainter(reactionIcon),
                        contentDescription = reactionIconName,
                        modifier = Modifier.size(IconResources.iconSize)
                    )
                }
            }
        }
    }
}
