/*
 * Groups the three bitmap request queues used for share, swap and combined snapshot captures.
 */
package app.drawingtools

import app.imageloader.BitmapRequestQueue

data class DrawingToolsSnapshotControllers(
    val snapShotToShareCaptureController: BitmapRequestQueue,
    val snapShotToSwapCaptureController: BitmapRequestQueue,
    val combinedSnapShotCaptureController: BitmapRequestQueue
)
