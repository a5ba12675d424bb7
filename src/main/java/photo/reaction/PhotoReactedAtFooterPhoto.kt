// rememberRipple is deprecated at error level in material 1.7; the call still works.
@file:Suppress("DEPRECATION_ERROR")

package photo.reaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.constants.ReactionIcon
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.getReactionCountInfo
import com.jalvivio.belrara.data.model.hasReactions
import app.ui.theme.AppColors.buttonBackground as FooterBackgroundColor
import app.ui.theme.AppShapes.reactionIconShape as FooterShape
import app.ui.theme.AppColors.primary as PrimaryColor
import app.ui.theme.AppColors.secondary as SecondaryColor
import app.helpers.CompactNumberFormatter
import app.timeline.viewmodel.UserReactionViewModel

/**
 * Draws the tappable reaction footer under a photo, where a tap and a long press go to the two
 * callbacks. It reads the photo's reaction counts as a map from reaction id to count and sums
 * them. It then picks one of three layouts: a compact row of icons with one total, a row of
 * per-icon counts, or a lone LOVE icon when the photo has no reactions. In both counted layouts
 * the number turns PrimaryColor when the UserReactionViewModel observer reports a reaction on this
 * photo, and an effect keyed on the observer's itemsDict repeats that check whenever it changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoReactedAtFooterPhoto(
    photo: Photo,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
) {
    val icons = remember { ReactionIcon.entries.toTypedArray() }
    val reacted = photo.hasReactions()
    val currentReactionType = photo.getReactionCountInfo()

    var reactCnt by remember { mutableIntStateOf(0) }

    // The compact layout is chosen above 100 total reactions or above 6 reaction types; for
    // example 120 across 2 types or 50 across 7 types gives compact, but exactly 100 across 6 does
    // not. The derived state reads reactCnt, so it updates once the effect below writes the sum,
    // and it is rebuilt when the count map changes.
    val isLarge = remember(currentReactionType) { derivedStateOf { reactCnt > 100 || currentReactionType.size > 6 } }

    // Until this effect first runs, reactCnt is 0, so the first frame decides the layout from the
    // type count alone. An empty map sums to 0.
    LaunchedEffect(currentReactionType) {
        reactCnt = currentReactionType.values.sum()
    }

    // The clip comes first in the chain, so both the ripple and the background are cut to the
    // footer shape, or to a circle when there are no reactions.
    Row(
        horizontalArrangement = if (reacted) Arrangement.spacedBy(6.dp) else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(if (reacted) FooterShape else CircleShape)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onClick,
                onLongClick = onLongPress,
            )
            .background(FooterBackgroundColor, RectangleShape)
            .padding(
                horizontal = if (reacted) 8.dp else 6.dp,
                vertical = 6.dp,
            )
    ) {
        if (reacted) {
            if (isLarge.value) {
                PhotoReactedListLargeSize(icons, currentReactionType, reactCnt, photo.id)
            } else {
                PhotoReactionIconRow(icons, currentReactionType, photo.id)
            }
        } else {
            PhotoLoveReactionFooter()
        }
    }

}

@Composable
fun PhotoReactedListLargeSize(
    icons: Array<out ReactionIcon>,
    currentReactionType: Map<String, Int>,
    reactCnt: Int,
    photoId: String,
    viewModel: UserReactionViewModel = contextViewModel()
) {
    // Starts false, so the total shows SecondaryColor until the first check completes.
    var oldHasReaction by remember { mutableStateOf(false) }

    val checkUserReaction = {
        oldHasReaction = false
        for (icon in icons) {
            // Stops querying once any icon is found reacted by the user; after that the flag stays
            // true until the next check, which clears it first.
            if (!oldHasReaction) {
                oldHasReaction = viewModel.userReactionsObserver.hasReaction(photoId, icon.id)
            }
        }
    }

    // re-check whenever the user's reactions change
    LaunchedEffect(viewModel.userReactionsObserver.uiState.value.itemsDict) {
        checkUserReaction()
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons are drawn in ReactionIcon.entries order. Map ids with no matching entry, and
        // counts of 0 or below, draw nothing here, though they still count toward reactCnt.
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            for (icon in icons) {
                val cnt = currentReactionType[icon.id] ?: 0
                if (cnt > 0) {
                    ReactionIconView(icon.id)
                }
            }
        }
        // count formatted and colored by whether USER reacted
        Text(
            text = CompactNumberFormatter.format(reactCnt),
            modifier = Modifier,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = if (oldHasReaction) PrimaryColor else SecondaryColor
            ),
        )
    }
}

@Composable
fun PhotoReactionIconRow(
    icons: Array<out ReactionIcon>,
    currentReactionType: Map<String, Int>,
    photoId: String
) {
    for (icon in icons) {
        // A null check lets zero counts through to the item. PhotoReactionItem then hides those
        // itself, because it only draws when the count is positive.
        val cnt = currentReactionType[icon.id]
        if (cnt != null) {
            // The key ties each item's remembered flag to its photo and reaction, so adding or
            // removing a reaction type does not move a flag onto a neighbouring icon.
            key(photoId, icon.id) {
                PhotoReactionItem(icon.id, photoId, cnt)
            }
        }
    }
}

@Composable
fun PhotoReactionItem(
    reactionId: String,
    photoId: String,
    cnt: Int = 0,
    viewModel: UserReactionViewModel = contextViewModel()
) {
    var oldHasReaction by remember { mutableStateOf(false) }

    // re-check whenever the user's reactions change
    LaunchedEffect(viewModel.userReactionsObserver.uiState.value.itemsDict) {
        // Each item checks only its own reaction id, unlike the compact layout, which checks every
        // icon.
        oldHasReaction = viewModel.userReactionsObserver.hasReaction(photoId, reactionId)
    }

    // The effect above still runs for hidden zero-count items.
    if (cnt > 0) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ReactionIconView(reactionId)

            // ✅ same color logic as Large
            Text(
                text = CompactNumberFormatter.format(cnt),
                modifier = Modifier,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = if (oldHasReaction) PrimaryColor else SecondaryColor
                ),
            )
        }
    }
}

@Composable
fun PhotoLoveReactionFooter() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ReactionIconView(ReactionIcon.LOVE.id)
    }
}

// Resolves the view model with the hosting context (e.g. the activity) as its store owner.
@Composable
private inline fun <reified VM : ViewModel> contextViewModel(): VM {
    // Any failure, whether from the context cast or from view model creation, is caught here and
    // rethrown at the end with its original exception.
    val result = runCatching {
        // Fails unless the composition's context itself implements ViewModelStoreOwner.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var viewModelResult: Result<VM>? = null
        // The provider runs its content during this call, so the result is set before it is read
        // below. Doing so lets viewModel() resolve against the context owner instead of the
        // nearest owner in the tree.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            viewModelResult = runCatching { viewModel<VM>() }
        }
        viewModelResult!!.getOrThrow()
    }
    return result.getOrThrow()
}
