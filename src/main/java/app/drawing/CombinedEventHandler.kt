/*
 * Fans each touch event out to several handlers in the order given, so one gesture can drive more
 * than one tool at once; each handler decides for itself whether to act.
 */
package app.drawing

import android.view.MotionEvent

/** Hands every touch to each of [handlers] in turn. */
class CombinedEventHandler(private vararg val handlers: TouchEventHandler) : TouchEventHandler {
    override fun cancel() = handlers.forEach { it.cancel() }

    override fun onDown(motionEvent: MotionEvent) = handlers.forEach { it.onDown(motionEvent) }

    override fun onMove(motionEvent: MotionEvent) = handlers.forEach { it.onMove(motionEvent) }

    override fun onUp(motionEvent: MotionEvent) = handlers.forEach { it.onUp(motionEvent) }
}
