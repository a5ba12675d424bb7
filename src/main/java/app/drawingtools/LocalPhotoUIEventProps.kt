/*
 * Bundles a photo action handler with a timeline lookup that is read on demand, and lets
 * composables read the nearest provided instance.
 */
package app.drawingtools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.jalvivio.belrara.constants.PhotoTimelineOf
import photo.action.PhotoAction

data class LocalPhotoUIEventProps(
    val photoEventHandler: (PhotoAction) -> Unit,
    val photoTimelineOf: () -> PhotoTimelineOf?
) {
    companion object {
        /** The props that the nearest photo list provides (PhotoUILocals.photoUIEvent). */
        val current: LocalPhotoUIEventProps
            /**
             * ReadOnlyComposable fits because this getter only reads a composition local and
             * writes nothing to the composition.
             */
            @Composable @ReadOnlyComposable get() = PhotoUILocals.photoUIEvent.current
    }
}
