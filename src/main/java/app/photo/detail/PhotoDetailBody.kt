/*
 * Renders a photo detail view: an optional location row, the photo's media with tap gestures and
 * reaction overlays, and a footer of actions. Two remembered states link these parts. showReact
 * opens and closes the floating reaction bar, and reactedIcon holds the icon the user chose. Every
 * user action becomes a PhotoAction passed to the photoUIEvent handler from the composition
 * locals, so this composable sends out events and keeps only the local UI state.
 */
package app.photo.detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.components.BoxContainer
import app.components.MediaContent
import app.drawingtools.NavigationLocals
import app.drawingtools.PhotoUILocals
import app.ui.components.LocationRow
import app.ui.theme.Spacing
import app.util.taggedLog
import com.jalvivio.belrara.constants.ReactionIcon
import com.jalvivio.belrara.data.model.hasAudio
import app.util.LogCompositions
import app.drawing2.capturable
import photo.action.PhotoAction
import photo.reaction.ReactedFloatingAnimate
import photo.reaction.reactionSelectIconsFloatingBar

@Composable
fun PhotoDetailBody(uIProps: PhotoDetailBodyUIProps) {
    LogCompositions("PhotoDetailBody", mapOf("uIProps" to uIProps))
    val photo = uIProps.photo
    val navController = NavigationLocals.navigationProvider.current
    val photoEvents = PhotoUILocals.photoUIEvent.current
    val downloadProps = PhotoUILocals.photoUIEventAlt.current
    val configuration = LocalConfiguration.current
    // While reactedIcon is non-null, handleReact sends nothing and toggleReact leaves the bar
    // closed.
    val showReact = remember { mutableStateOf(false) }
    val reactedIcon = remember { mutableStateOf<ReactionIcon?>(null) }
    // remember has no key, so the screen width is read once on the first composition and kept
    // across later configuration values.
    val width = remember { configuration.screenWidthDp }
    val handleReactionSet = { icon: ReactionIcon? -> reactedIcon.value = icon }
    // The bar always closes, but the React action is sent only when no icon is held. A second
    // double tap during the animation sends nothing until the icon is cleared back to null.
    val handleReact = { icon: ReactionIcon ->
        showReact.value = false
        if (reactedIcon.value == null) {
            taggedLog("PhotoDetailBody", "onReact " + icon.icon)
            handleReactionSet(icon)
            photoEvents.action(PhotoAction.React(photo, icon.id))
        }
    }
    val onLove = {
        handleReact(ReactionIcon.LOVE)
    }
    val openMap = {
        photoEvents.action(PhotoAction.OpenMapScreenFromPhoto(photo))
    }

    val hideReact = { showReact.value = false }
    // The footer's toggle is ignored while a chosen reaction is still held.
    val toggleReact = {
        if (reactedIcon.value == null) {
            showReact.value = showReact.value.not()
        }
    }

    val goToReaction = {
        photoEvents.action(PhotoAction.GoToPhotoReaction(navController, photo))
    }

    val openComments = {
        photoEvents.action(PhotoAction.OpenCommentSheet(photo))
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing12),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The location row appears only when the photo has locationDetails.
        photo.locationDetails?.let { loc ->
            LocationRow(
                address = loc.addressDetail,
                onOpenMap = openMap,

                )
        }

        BoxContainer.wrapContent(
            modifier = Modifier
                .width(width.dp)

                .aspectRatio(ratio = 1 / photo.ratio)
                // Double tap sends a love reaction, a single tap closes the open reaction bar
                .pointerInput(photo) {
                    // photo is the pointerInput key, so this detector restarts when the photo
                    // changes. A single tap only does something while the bar is open.
                    detectTapGestures(
                        onDoubleTap = { onLove() },
                        onTap = {
                            if (showReact.value) {
                                hideReact()
                            }
                        }
                    )
                }
                        ) {
            // Only the media sits inside the box given capturable. The reaction bar and the
            // animation are siblings outside it.
            Box(modifier = Modifier.capturable(downloadProps.captureController),
                contentAlignment = Alignment.TopStart) {
                MediaContent.showMedia(
                    imageURL = photo.imageURL,
                    videoURL = photo.videoURL,
                    realSecondImageURL = photo.realSecondImageURL,
                    autoPlay = photo.hasAudio(),
                    ratio = photo.ratio,
                )
            }
            if (showReact.value) {

                photo.reactionSelectIconsFloatingBar(
                    onClick = handleReact,
                    onDismiss = hideReact
                )
            }
            reactedIcon.value?.let {
                // Calling handleReactionSet with null clears reactedIcon. That removes this
                // animation and lets handleReact and toggleReact work again.
                ReactedFloatingAnimate(it, ReactionDismissCallback(handleReactionSet))
            }
        }
        PhotoDetailFooter(
            PhotoDetailFooterProps(
                photo = photo,
                toggleReact = toggleReact,
                goToReaction = goToReaction,
                openComments = openComments
            ),
        )
    }
}
