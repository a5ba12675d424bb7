/*
 * Adapts photo-detail calls to the names the photo body uses. It covers the reaction bar, the
 * footer props, action dispatch and dp-to-pixel rounding. Each one forwards to the shared
 * implementation and adds no logic of its own.
 */
package app.photo.detail

import androidx.compose.runtime.Composable
import app.drawingtools.LocalPhotoUIEventProps
import app.util.toPxRounded
import photo.action.PhotoAction
import com.jalvivio.belrara.constants.ReactionIcon
import com.jalvivio.belrara.data.model.Photo

/** Clears the shown reaction once its animation has ended, so the user can react again. */
internal class ReactionDismissCallback(private val setReaction: (ReactionIcon?) -> Unit) : () -> Unit {
    /**
     * Passing null clears the reaction. Because the class implements () -> Unit, an instance can
     * be handed over wherever a plain dismiss callback is expected.
     */
    override fun invoke() = setReaction(null)
}

/** The reaction bar drawn over this photo. */
@Composable
internal fun Photo.reactionSelectIconsFloatingBar(onClick: (ReactionIcon) -> Unit, onDismiss: () -> Unit) =
    photo.reaction.reactionSelectIconsFloatingBar(this, onClick, onDismiss)

/** The footer's props under the names the photo body gives its actions. */
internal fun PhotoDetailFooterProps(
    photo: Photo,
    toggleReact: () -> Unit,
    goToReaction: () -> Unit,
    openComments: () -> Unit,
) = PhotoDetailFooterUIProps(
    photo = photo,
    onShowReactBar = toggleReact,
    onViewReactions = goToReaction,
    onOpenCommentSheet = openComments,
)

/** Hands a photo action to the timeline's handler. */
internal fun LocalPhotoUIEventProps.action(photoAction: PhotoAction) = photoEventHandler(photoAction)

/** Whole pixels for this many dp. */
internal fun Int.toPxRounded(density: androidx.compose.ui.unit.Density): Int =
    toFloat().toPxRounded(density)
