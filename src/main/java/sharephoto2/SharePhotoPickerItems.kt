/*
 * Row composables for the share screen's friend picker. Each draws one entry from values the
 * caller passes in and reports taps by emitting a UiEffect on the channel that uiEffect returns,
 * so selection state stays with whoever handles those effects. Sections are framed by top and
 * bottom CardShadow edges.
 */
package sharephoto2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.AddButton
import app.components.CircleItem
import app.components.TitleText
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.users.UserListItem
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.SharePhotoPickerSectionType
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WidgetConfig
import sharephoto.SharePhotoViewModel.EffectChannel
import sharephoto.SharePhotoViewModel.UiEffect
import sharephoto.SharePhotoViewModel.ViewState

// The friend picker's rows; each is one item of SharePhotoFriendPickerContent's list.

/** Rounded top edge of a section card. */
@Composable
fun LazyItemScope.SectionTopSpacer() {
    CardShadow(true)
}

/** Rounded bottom edge of a section card. */
@Composable
fun LazyItemScope.SectionBottomSpacer() {
    CardShadow(false)
}

@Composable
fun ItemDivider() {
    // Inset by the rows' horizontal spacing so it lines up with their card.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = Spacing.spacing16),
        thickness = 0.5.dp,
        color = AppColors.divider
    )
}

/** A row that toggles the option of its section type. */
@Composable
fun ButtonItemContent(
    title: String,
    sectionType: SharePhotoPickerSectionType,
    isSelected: Boolean,
    isLastItem: Boolean,
    uiEffect: () -> EffectChannel,
) {
    // Modifier order matters here: the first padding leaves a margin outside the card color,
    // clickable covers only the colored part, and the last padding spaces the content inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .background(AppColors.background)
            .clickable { uiEffect().emit(UiEffect.ToggleSection(sectionType)) }
            .padding(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the free width, which pushes the check mark to the row's end.
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (isSelected) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = AppColors.selected)
        }
    }
    // The last row skips its divider, so no divider sits against the card's bottom edge.
    if (!isLastItem) {
        ItemDivider()
    }
}

/** Opens the circle flow. */
@Composable
fun CreateCircleItem(onClick: () -> Unit) {
    AddButton(onClick = onClick)
}

@Composable
fun WidgetConfigItem(widgetConfig: WidgetConfig, viewState: ViewState, uiEffect: () -> EffectChannel) {
    // Selection is looked up by id in viewState.selectedCircleIds, and a tap emits only that id.
    CircleItem(
        circle = widgetConfig,
        selected = viewState.selectedCircleIds.contains(widgetConfig.id),
        onToggleSelect = { uiEffect().emit(UiEffect.ToggleSelectCircle(widgetConfig.id)) }
    )
}

@Composable
fun NoFriendsHeaderItem() {
    TitleText(
        title = stringResource(R.string.no_friends_message),
        modifier = Modifier.padding(top = Spacing.spacing8, bottom = Spacing.spacing5)
    )
}

@Composable
fun UserItem(user: User, viewState: ViewState, uiEffect: () -> EffectChannel) {
    // Selection comes from viewState.selectedFriendIds; a tap emits ToggleSelectUser with this
    // user's id and changes nothing locally.
    UserListItem(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .background(AppColors.background),
        user = user,
        showCheck = true,
        selectedIds = viewState.selectedFriendIds,
        onToggleSelect = { uiEffect().emit(UiEffect.ToggleSelectUser(user.id)) }
    )
}
