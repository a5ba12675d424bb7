package app.trimmer

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Callbacks the trimmer UI raises; float arguments are positions in milliseconds.
 */
data class VideoCropperEvents(
    val onTogglePause: ()->Unit,
    val setTrimmerStartMillis: (Float)->Unit,
    val setTrimmerEndMillis: (Float)->Unit,
    val updatePlayerProgress: (Float)->Unit
) {
    /** The left handle's drag handler reports the new start under this name. */
    fun onStartChanged(start: Float) = setTrimmerStartMillis(start)
}

/**
 * The cropper screen provides its events to the player controls and the seeker bar below it.
 */
val LocalVideoCropperEvents = staticCompositionLocalOf<VideoCropperEvents> {
    error("No VideoCropperEvents provided")
}
