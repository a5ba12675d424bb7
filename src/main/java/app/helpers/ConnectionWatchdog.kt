/*
 * RECTANGLE is the only constant, so it is the one shape offered.
 */
package app.helpers

/** The shape BitmapUtils.cropToShape cuts a bitmap to. */
enum class ConnectionWatchdog {
    RECTANGLE
}
