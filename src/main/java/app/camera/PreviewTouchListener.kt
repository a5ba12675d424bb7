/*
 * Sends preview touches to the manager's gesture detector and turns pinches into zoom: the pinch
 * change is scaled by zoomSensitivity, applied to the current ratio and clamped to the camera's
 * range.
 */
package app.camera

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Touches on the preview go to the manager's pinch detector, which zooms the bound camera.
 */
class PreviewTouchListener(val manager: CameraManager) : View.OnTouchListener {
    /**
     * The view never performs a click, hence the lint suppression; the detector's result tells the
     * view whether the touch was consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return manager.overlay.onTouchEvent(event)
    }
}

/**
 * Scales the current zoom ratio by the pinch factor, damped by zoomSensitivity.
 */
class PinchZoomListener(val manager: CameraManager) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Returns false while no camera is bound or no zoom state has arrived, leaving the gesture
        // unhandled.
        val camera = manager.camera ?: return false
        val zoomState = camera.cameraInfo.zoomState.value ?: return false
        // Damps each step: scaleFactor 1.2 with sensitivity 0.5 gives 1.1, so ratio 2.0 becomes
        // 2.2 before clamping.
        val factor = 1f + (detector.scaleFactor - 1f) * manager.zoomSensitivity
        val ratio = (zoomState.zoomRatio * factor).coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
        camera.cameraControl.setZoomRatio(ratio)
        return true
    }
}
