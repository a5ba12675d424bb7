/*
 * Detects Compose multi-touch pan, zoom and rotation, adding start and end callbacks and optional
 * consumption. In each gesture it reads Main-pass events and adds up the motion until the motion
 * exceeds a 12-pixel slop. After that it reports the change of each event. A gesture ends when
 * another handler has consumed a change or when no pointer is pressed any longer, and then
 * onGestureEnd runs. Two public wrappers forward to the detector: one as a PointerInputScope
 * extension, one with renamed callbacks.
 */
package app.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.PI
import kotlin.math.atan2

/**
 * Повторяет [detectTransformGestures]
 * При [consume] изменения позиций указателей поглощаются
 */
internal suspend fun customDetectTransformGestures(
    scope: PointerInputScope,
    lockRotation: Boolean,
    consume: Boolean,
    onGestureStart:() -> Unit,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    onGestureEnd: () -> Unit,
) {

    // The block runs once per gesture, so all of these variables start fresh for each gesture.
    scope.awaitEachGesture {
        var pastRotation = 0f
        var pastScale = 1f
        var pastPan = Offset.Zero
        var pastTouchSlop = false
        var lockedToPanZoom = false
        // A fixed slop in pixels, compared against the accumulated zoom, rotation and pan motion
        // below.
        val touchSlop = 12f

        // requireUnconsumed = false lets a down that a child has already consumed still start a
        // gesture.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event: PointerEvent = awaitPointerEvent(pass = PointerEventPass.Main)

            // A change consumed by anyone else cancels the gesture. The loop ends after this
            // event, and onGestureEnd still runs.
            val canceled = event.changes.any { it.isConsumed }

            if(!canceled) {

                // Called on every unconsumed event, not once per gesture.
                onGestureStart()

                val zoomChange = event.calculateZoom()
                // Rotation needs at least two pointers that are down in both the previous and the
                // current event. A single finger gives 0.
                val rotationChange = if (event.changes.count { it.previousPressed && it.pressed } >= 2) {

                    val oldCentroid = event.calculateCentroid(useCurrent = false)
                    val centroid = event.calculateCentroid(useCurrent = true)

                    var (rotationSum, weightSum) = Pair(0f, 0f)
                    event.changes.forEach { pointerInput ->
                        if (pointerInput.pressed && pointerInput.previousPressed) {
                            val old = pointerInput.previousPosition - oldCentroid
                            val new = pointerInput.position - centroid
                            val oldAngle = old.angle()
                            var angleDiff = new.angle() - oldAngle
                            // Each pointer's angle change is weighted by its mean distance from
                            // the centroid, so fingers far from the center count more.
                            val weight = (new + old).getDistance() / 2f
                            // Wraps the difference into -180..180. For example, going from 170 to
                            // -170 degrees gives a raw -340, which becomes +20.
                            if (angleDiff > 180) angleDiff -= 360
                            else if (angleDiff < -180) angleDiff += 360
                            rotationSum += angleDiff * weight
                            weightSum += weight
                        }
                    }
                    // The weighted mean. weightSum is 0 only when every pointer sits on its
                    // centroid.
                    if (weightSum == 0f) 0f else rotationSum / weightSum
                } else {
                    0f
                }

                val panChange = event.calculatePan()

                // Motion before the slop is accumulated but never reported; onGesture later
                // receives only per-event changes.
                if (!pastTouchSlop) {
                    pastScale *= zoomChange
                    pastRotation += rotationChange
                    pastPan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = Math.abs(1 - pastScale) * centroidSize
                    val rotationMotion =
                        Math.abs(pastRotation * PI.toFloat() * centroidSize / 180f)
                    val panMotion = pastPan.getDistance()

                    if (zoomMotion > touchSlop ||
                        rotationMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                        // Decided once, at the moment the slop is passed. If rotation had not
                        // reached the slop by then, it stays zero for the rest of the gesture when
                        // lockRotation is set.
                        lockedToPanZoom = lockRotation && rotationMotion < touchSlop
                    }
                }

                if (pastTouchSlop) {
                    // Uses the previous positions, so the centroid matches the point the pan and
                    // zoom are measured from.
                    val centroid = event.calculateCentroid(useCurrent = false)

                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    // Events that change nothing produce no callback.
                    if (effectiveRotation != 0f ||
                        zoomChange != 1f || panChange != Offset.Zero
                    ) {
                        onGesture(centroid, panChange, zoomChange, effectiveRotation)
                    }
                    // Only moved changes are consumed, and only after the slop is passed, so other
                    // handlers can still take pointers before then.
                    if (consume) event.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
                }
            }

        } while (!canceled && event.changes.any { it.pressed })


        // Reached after cancellation or after the last pointer is lifted.
        onGestureEnd()
    }
}

/** Angle of this offset in degrees, 0 for the zero offset. */
private fun Offset.angle(): Float =
    if (x == 0f && y == 0f) 0f else -atan2(x, y) * 180f / PI.toFloat()

/** [customDetectTransformGestures] on this pointer input scope; panZoomLock locks rotation. */
suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    consume: Boolean = true,
    onGestureStart: () -> Unit = {},
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    onGestureEnd: () -> Unit = {},
) = customDetectTransformGestures(this, panZoomLock, consume, onGestureStart, onGesture, onGestureEnd)

/**
 * The same with the scope passed in, under the trimmer's parameter names: allowedRegion gets each
 * gesture step and evaluateGestureRegion runs when the gesture ends.
 */
@JvmName("detectTransformGesturesIn")
suspend fun detectTransformGestures(
    scope: PointerInputScope,
    panZoomLock: Boolean,
    consumeGesture: Boolean,
    evaluateGestureRegion: () -> Unit,
    allowedRegion: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    preEvaluatePressRegion: () -> Unit = {},
) = customDetectTransformGestures(scope, panZoomLock, consumeGesture, preEvaluatePressRegion, allowedRegion, evaluateGestureRegion)
