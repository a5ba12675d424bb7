/*
 * Lists the entry animations; Panel is SlideUp itself, not a third value, so equality checks treat
 * them alike.
 */
package animation

/** How CAnimatedVisibility brings its content in. */
enum class CAnimationType {
    Scale, SlideUp;

    companion object {
        /** A tools panel slides up into place. */
        val Panel = SlideUp
    }
}

/** The name the drawing tools use for CAnimationType. */
typealias AnimatedVisibilityMode = CAnimationType
