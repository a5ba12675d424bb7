/*
 * Two fixed kinds; the camera and share screens share one.
 */
package app.components

/** Where the daily challenge countdown is drawn, which sets its icon size. */
enum class OverlayKind {
    CameraOrShare, NotifyBox
}
