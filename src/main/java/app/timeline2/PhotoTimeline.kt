/*
 * Sets up composition locals that let timeline photo views start downloads and open a photo action
 * sheet. PhotoTimelineProvider supplies the action handler and the timeline kind.
 * PhotoTimelineContent reads LocalPhotoUIEvent and provides its content with a shared download
 * queue plus a callback that opens the action sheet.
 */
package app.timeline2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.drawingtools.LocalPhotoDownloadActionProps
import app.drawingtools.LocalPhotoUIEventProps
import app.drawingtools.PhotoUILocals
import app.imageloader.BitmapRequestQueue
import app.drawingtools.LocalPhotoUIEvent
import com.jalvivio.belrara.constants.PhotoTimelineOf
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.launch
import photo.action.PhotoAction

@Composable
fun PhotoTimelineContent(content: @Composable () -> Unit) {

    val photoEvent = LocalPhotoUIEvent.current
    // One BitmapRequestQueue is kept across recompositions and shared by the download action and
    // the provided props.
    val downloadProps = remember { BitmapRequestQueue() }
    val activityScope = rememberCoroutineScope()

    val clickPhoto: (photo: Photo) -> Unit = { photo ->
        activityScope.launch {
            DownloadPhotoAction(photo, photoEvent, downloadProps, null).invokeSuspend(Unit)
        }
    }

    // Opens the photo action sheet rather than saving directly, and its download callback is given
    // clickPhoto. canHidePhoto follows hasAccepted, so the hide option is offered only when it is
    // true.
    val onSaveBitmapToAlbum: (photo: Photo, hasAccepted: Boolean) -> Unit = { photo, hasAccepted ->

        val downloadPhotoCallback = DownloadPhotoCallback(clickPhoto, photo)
        val hidePhotoCallback = HidePhotoCallback(photoEvent, photo)

        photoEvent.photoEventHandler(
            PhotoAction.OpenPhotoActionSheet(
                photo = photo,
                canHidePhoto = hasAccepted,
                onClickDownloadPhoto = downloadPhotoCallback,
                onCLickHidePhoto = hidePhotoCallback
            )
        )
    }

    val photoUIEventAlt = remember { LocalPhotoDownloadActionProps(downloadProps, onSaveBitmapToAlbum) }
    CompositionLocalProvider(PhotoUILocals.photoUIEventAlt provides photoUIEventAlt) {
        content.invoke()
    }
}

@Composable
fun PhotoTimelineProvider(
    photoEventHandler: (PhotoAction) -> Unit,
    photoTimelineOf: PhotoTimelineOf,
    content: @Composable () -> Unit
) {
    // The timeline kind is supplied through a lambda returning photoTimelineOf, next to the
    // handler that receives each PhotoAction raised by the content.
    CompositionLocalProvider(
        PhotoUILocals.photoUIEvent provides LocalPhotoUIEventProps(
            photoEventHandler,
            { photoTimelineOf }
        )
    ) {
        content.invoke()
    }
}
