/*
 * Builds the widget configuration screen: a top bar, then either the configured widgets or an
 * explanatory empty state, and an add button that is always shown. User actions go up through
 * eventHandler as WidgetConfigAction values, while screen data and form validity come from
 * CircleListViewModel. FriendAvatarList shows the friends on a widget card. It keeps its own state
 * list, which FriendListLoader fills from FriendsViewModel whenever the given id list changes.
 * WidgetItemCard composes ListTabContent and MoreOptionsButton into one row.
 */
package app.widget.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import permissions.viewmodel.UiEvent
import app.circle.form.ActionButton
import app.layout.BaseLayout as Scaffold
import app.events.AppEvent
import app.friend.viewmodel.FriendsViewModel
import app.components.AppTopBar as TopBar
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ButtonSize
import app.ui.theme.IconSize
import app.ui.theme.Spacing
import app.ui.theme.screenPadding
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import effects.OneTimeLaunchedEffect
import circle.viewmodel.CircleListViewModel
import widget.WidgetConfigAction

@Composable
fun CircleListScreen(
    eventHandler: (WidgetConfigAction) -> Unit, circleListVM: CircleListViewModel
) {
    // Keyed on the view model instance, so the screen view is logged once per instance and again
    // only if a different view model is passed in.
    LaunchedEffect(circleListVM) {
        AnalyticsTracker.logScreenView("Circle setting screen")
    }
    // Re-runs each time isFormValid changes. It sends the negated flag, so a valid form sends
    // VisibilityChanged(false) and an invalid one sends VisibilityChanged(true).
    LaunchedEffect(circleListVM.isFormValid) {
        circleListVM.eventBus.send(AppEvent.VisibilityChanged(!circleListVM.isFormValid))
    }
    // Starts the view model's data subscription through OneTimeLaunchedEffect rather than a keyed
    // LaunchedEffect.
    OneTimeLaunchedEffect {
        circleListVM.startSubscribeData()
    }
    Scaffold(
        background = SolidColor(AppColors.background),
        topBar = {
            TopBar(
                title = stringResource(R.string.widget_button),
                actions = { PickerButtonContent(eventHandler).invoke(currentComposer, 0) }
            )
        },
        modifier = Modifier.screenPadding(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background)
            ) {
                // The list needs both a valid form and at least one item. A valid form with zero
                // items, or an invalid form with items, falls through to the empty view.
                if (circleListVM.isFormValid && circleListVM.circlesObserver.itemsState.value.items.isNotEmpty()) {
                    // weight(1f) gives the list all the height left in the Column, which keeps the
                    // action button and bottom spacer pinned below it.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(10.dp),
                    ) {
                        // The builder is applied to the LazyListScope receiver, so its items go
                        // straight into this LazyColumn.
                        WidgetConfigListBuilder(circleListVM, eventHandler).invoke(this)
                    }
                } else {
                    EmptyListView()
                    // Takes the place of the list's weight in the empty case, so the action button
                    // still sits at the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Outside both branches, so adding a widget config is possible whether or not any
                // are listed.
                ActionButton(onClick = { eventHandler(WidgetConfigAction.AddNewWidgetConfig) })
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
        })
}

@Composable
fun EmptyListView() {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.spacing16),
    ) {
        Text(
            text = stringResource(R.string.empty_widget_title_1),
            modifier = Modifier.padding(top = Spacing.spacing16),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        ImageTitleItem(
            painter = painterResource(R.drawable.img_securty),
            title = stringResource(R.string.widget_permission_title),
            subtitle = stringResource(R.string.change_setting)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing26))
        ImageTitleItem(
            painter = painterResource(R.drawable.img_local_text_ctx),
            title = stringResource(R.string.create_widget_title),
            subtitle = stringResource(R.string.create_widget_subtitle)
        )
    }
}

/**
 * The row splits its width 1:8 between the two columns, so the icon column gets one ninth of the
 * width and the text column the rest.
 */
@Composable
fun ImageTitleItem(
    painter: Painter, title: String, subtitle: String
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Icon in the left column
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Icon(
                painter = painter,
                contentDescription = painter.toString(),
                modifier = Modifier.size(IconSize.large),
                tint = AppColors.iconTint
            )
        }

        Column(
            modifier = Modifier.weight(8f)
        ) {
            // Pushes the title down from the top of the row, which the icon column does not get.
            Spacer(modifier = Modifier.height(Spacing.spacing12))

            // Title Text
            Text(
                text = title,
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(Spacing.spacing5))

            // Subtitle (description)
            Text(
                text = subtitle,
                modifier = Modifier.padding(end = Spacing.spacing16),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * The three known tab keys each show a single-line label. Any other value is treated as a
 * friend-based widget and shows avatars for friendIds. For example, "me" shows the short label,
 * and any other key shows FriendAvatarList.
 */
@Composable
fun ListTabContent(
    tab: String, friendIds: List<String>
) {
    when (tab) {
        "friends" -> Text(stringResource(R.string.friends), color = AppColors.textSecondary, maxLines = 1)
        "following" -> Text(stringResource(R.string.FOLLOWING), color = AppColors.textSecondary, maxLines = 1)
        "me" -> Text(stringResource(R.string.me_short), color = AppColors.textSecondary, maxLines = 1)
        else -> FriendAvatarList(friendIds)
    }
}

@Composable
fun FriendAvatarList(
    friendIds: List<String>,
    viewModel: FriendsViewModel = hiltViewModel()
) {
    // remember keeps the loaded users across recompositions. Because it is a snapshot list,
    // additions made by the loader recompose the LazyRow.
    val widgetFriends = remember { mutableStateListOf<User>() }
    // Keyed on friendIds, so the loader runs on first composition and again whenever a different
    // id list is passed.
    LaunchedEffect(friendIds) {
        FriendListLoader(viewModel, friendIds, widgetFriends)
    }
    LazyRow(
        modifier = Modifier.padding(top = Spacing.spacing12),
        // Negative spacing makes the avatars overlap
        horizontalArrangement = Arrangement.spacedBy((-5).dp),
    ) {
        // Shows at most five avatars. With seven loaded users, the first five are drawn and the
        // overflow item follows.
        items(widgetFriends.take(5)) { user ->
            FriendAvatar(user)
        }
        // The overflow item is added only when more than five users have been loaded. With exactly
        // five, no overflow item appears.
        if (widgetFriends.size > 5) {
            item {
                OverflowCountItem(friendIds)
            }
        }
    }
}

/**
 * The whole card is clickable through onClickItem, and the options button handles its own click
 * through onClickOptions. Text and button share the width 5 : 0.3 : 1 between the text column, a
 * spacer and the button column.
 */
@Composable
fun WidgetItemCard(
    widgetName: String,
    widgetFromType: String,
    widgetFriends: List<String>,
    onClickItem: () -> Unit,
    onClickOptions: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(AppShapes.card)
            .background(AppColors.cardBackground)
            .height(100.dp)
            .fillMaxWidth()
            .clickable { onClickItem() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(5f),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Top Text (Widget Name)
                Text(
                    text = widgetName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )
                // Under the name, widgetFromType chooses between a fixed label and the friend
                // avatars.
                ListTabContent(widgetFromType, widgetFriends)
            }
            Spacer(modifier = Modifier.weight(0.3f))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                MoreOptionsButton(onClickOptions)
            }
        }
    }
}

/**
 * A small circular tap target with a centred icon. It uses the card background colour, so only the
 * icon stands out on the card.
 */
@Composable
fun MoreOptionsButton(onClickOptions: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(ButtonSize.small)
            .background(AppColors.cardBackground)
            .clickable { onClickOptions() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            Icons.Filled.MoreHoriz,
            contentDescription = "MoreHoriz",
            tint = AppColors.textPrimary
        )
    }
}
