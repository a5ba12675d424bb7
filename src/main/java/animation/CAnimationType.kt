package animation

/** How CAnimatedVisibility brings its content in. */
enum class CAnimationType {
    Scale, SlideUp
}
