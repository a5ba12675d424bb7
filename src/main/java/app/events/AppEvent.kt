package app.events

/**
 * App-wide UI events a screen posts to whoever hosts it.
 */
sealed class AppEvent {
    /** Whether the host's own chrome (e.g. the bottom bar) should be shown. */
    class VisibilityChanged(val isVisible: Boolean) : AppEvent()
}
