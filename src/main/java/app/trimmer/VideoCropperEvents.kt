package app.trimmer

/**
 * Callbacks the trimmer UI raises; float arguments are positions in milliseconds.
 */
data class VideoCropperEvents(
    val onTogglePause: ()->Unit,
    val setTrimmerStartMillis: (Float)->Unit,
    val setTrimmerEndMillis: (Float)->Unit,
    val updatePlayerProgress: (Float)->Unit
)
