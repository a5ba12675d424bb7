/*
 * Renders one photo entry as a full-width column: a profile row, then the photo body. Clicks in
 * the profile row go to event handlers read from composition locals. The preview wrapper puts that
 * content inside PhotoTimelineContent, and it is the entry point the list builder calls.
 */
package app.photo.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drawingtools.LocalPhotoUIEvent
import app.drawingtools.LocalPhotoUIEventAlt
import app.timeline2.PhotoTimelineContent
import app.ui.theme.Spacing
import app.util.taggedLog
import photo.action.PhotoAction

@Composable
fun PhotoDetailItemPreview(uiProps: PhotoDetailItemUiProps) {
    PhotoTimelineContent {
        PhotoDetailItemContent(uiProps)
    }
}

@Composable
fun PhotoDetailItemContent(uiProps: PhotoDetailItemUiProps) {
    // The photo id in the tag keeps log lines from different items apart, and the same tag is
    // handed on to the body.
    val tag = "PhotoDetailItemContent-${uiProps.photo.id}"
    // Runs on every composition of this function, so it logs on each recomposition.
    taggedLog(tag, mapOf("uiProps" to uiProps))

    // Both handlers come from composition locals, so the surrounding providers decide what profile
    // and more-actions clicks actually do.
    val photoUIEvent = LocalPhotoUIEvent.current
    val photoUIEventAlt = LocalPhotoUIEventAlt.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        showProfileRow(
            photo = uiProps.photo,
            onProfileClick = {
                photoUIEvent.photoEventHandler(
                    PhotoAction.GoToTargetProfile(uiProps.photo.senderId)
                )
            },
            onShowMoreActionsClick = {
                photoUIEventAlt.onShowMoreActionsPhoto(uiProps.photo, true)
            },
        )
        PhotoDetailBody(
            uIProps = PhotoDetailBodyUIProps(
                uiProps.photo,
                tag
            )
        )
    }
}
