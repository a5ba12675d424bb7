package app.drawingtools

import com.jalvivio.belrara.constants.PhotoTimelineOf
import photo.action.PhotoAction

/**
 * The timeline is read through a function each time, so callers see the current value, which may
 * be null.
 */
data class LocalPhotoUIEventProps(
    val photoEventHandler: (PhotoAction) -> Unit,
    val photoTimelineOf: () -> PhotoTimelineOf?
)
