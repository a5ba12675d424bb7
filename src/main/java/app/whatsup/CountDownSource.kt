/*
 * Tells a countdown which of its two places it is drawn in.
 */
package app.whatsup

/** Where a reply countdown is shown; the notify box draws it larger. */
enum class CountDownSource {
    NotifyBox,
    Camera,
}
