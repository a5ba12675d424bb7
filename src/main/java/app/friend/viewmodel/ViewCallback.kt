/*
 * Maps CameraPreview's five callbacks onto two. previewStarted means started; previewStopped,
 * cameraError and cameraClosed all mean stopped. previewSized is ignored, and the camera error
 * itself is dropped.
 */
package app.friend.viewmodel

import com.journeyapps.barcodescanner.CameraPreview

/** The scanner camera's state changes, reduced to started and stopped. */
abstract class ViewCallback : CameraPreview.StateListener {
    abstract fun onScannerStarted()

    abstract fun onScannerStopped()

    override fun previewSized() {}

    override fun previewStarted() = onScannerStarted()

    override fun previewStopped() = onScannerStopped()

    override fun cameraError(error: Exception) = onScannerStopped()

    override fun cameraClosed() = onScannerStopped()
}
