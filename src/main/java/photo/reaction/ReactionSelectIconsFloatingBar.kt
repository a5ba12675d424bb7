/*
 * Shows a floating row of reaction icons over a photo, followed by a close button.
 * reactionSelectIconsFloatingBar places the row using the photo's ratio and the screen width. It
 * makes one ReactionSelectIcon for each icon from ReactionIcon.getFreeIcons(). Each icon
 * highlights itself when UserReactionViewModel reports that reaction for the photo. Taps go
 * straight to the caller's onReact and onClose callbacks, and nothing here changes reaction state
 * itself.
 */
package photo.reaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import app.timeline.viewmodel.UserReactionViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.ReactionIcon
import com.jalvivio.belrara.data.model.Photo

@Composable
fun closeButton(onClose : () -> Unit) {
    // Because clickable comes after padding, only the icon inside the padding responds to taps,
    // not the padding.
    Row(
        modifier = Modifier
            .padding(start = Spacing.spacing10, end = Spacing.spacing5)
            .clickable(onClick = onClose)
    ) {
        Icon(
            painter = painterResource(R.drawable.sf_xmark),
            contentDescription = "sf_xmark",
            modifier = Modifier.size(IconResources.closeIconSize),
            tint = AppColors.closeIconTint
        )
    }
}

@Composable
fun ReactionSelectIcon(
    icon: ReactionIcon,
    photoId: String,
    onReact: (ReactionIcon) -> Unit,
    userReactionViewModel: UserReactionViewModel = run {
        // The view model is scoped to the hosting context rather than the nearest owner
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // CompositionLocalProvider returns nothing, so the view model is captured in this var. Any
        // failure is kept by runCatching and rethrown outside the provider.
        var result: Result<UserReactionViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<UserReactionViewModel>() }
        }
        // The provider runs its content at once during composition, so result is already set here.
        result!!.getOrThrow()
    }
) {
    // Use LocalConfiguration to get the screen width
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp

    // Starts unselected on first composition, until the effect below has checked the view model.
    val isSelected = remember { mutableStateOf(false) }
    // itemsDict is the effect key, so when a new value is read the selection check runs again.
    val itemsDict = userReactionViewModel.userReactionsObserver.uiState.value.itemsDict

    // LaunchedEffect restarts only when itemsDict changes by equality. Otherwise isSelected keeps
    // its last value.
    LaunchedEffect(itemsDict) {
        val reactionType = icon.id
        isSelected.value = userReactionViewModel.userReactionsObserver.hasReaction(photoId,reactionType)
    }

    Box(
        modifier = Modifier
            .padding(4.dp)
            .wrapContentSize(Alignment.Center)
            .clip(AppShapes.reactionIconShape)
            .clickable { onReact(icon) }
            .background(
                if (isSelected.value) AppColors.selectedBackground else Color.Transparent

            )
            .padding(horizontal = 4.dp)
    ) {

        // Icon size is a tenth of the screen width; for example, 400dp gives 40dp.
        ReactionIconView(icon.id, (screenWidthDp / 10f).dp)

    }
}

@Composable
fun reactionSelectIconsFloatingBar(
    photo: Photo,
    onReact: (ReactionIcon) -> Unit,
    onClose: () -> Unit,
) {
    // Use LocalConfiguration to get the screen width
    val configuration = LocalConfiguration.current
    // Kept from the first composition, so later configuration changes do not move the bar while
    // this stays composed.
    val screenWidthDp = remember { configuration.screenWidthDp }

    val reactions = ReactionIcon.getFreeIcons()
    // With ratio 1.25 on a 400dp-wide screen, the offset is 500dp minus twice Spacing.spacing32.
    val topPadding = (photo.ratio * screenWidthDp).dp - (Spacing.spacing32 * 2)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = topPadding)
    ) {
        // Clip comes before background so the fill takes the floating bar shape. Align centres the
        // row within the full-width box.
        Row (
            modifier = Modifier
                .clip(AppShapes.floatingBarShape)
                .background(AppColors.barBackground)
                .padding(horizontal = 5.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icons keep the order returned by getFreeIcons. All of them share photo.id and the
            // same onReact.
            reactions.forEach { entry ->
                ReactionSelectIcon(
                    entry,
                    photo.id,
                    onReact
                )
            }
            // close button after the reaction icons
            closeButton(onClose)
        }
    }
}
