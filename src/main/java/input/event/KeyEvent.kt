/*
 * Gives the platform KeyEvent its own type without an extra object in most uses.
 */
package input.event

import android.view.KeyEvent as NativeKeyEvent

@JvmInline
value class KeyEvent(val nativeKeyEvent: NativeKeyEvent) {

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
