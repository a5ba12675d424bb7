/*
 * Lets Java move Compose focus by a plain int direction; any value other than 3, 4 or 5 moves
 * down, including unknown ones.
 */
package app.challenge

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// Bridge for KeyEventHandler.java: FocusManager.moveFocus takes a FocusDirection, so its JVM name
// holds '-'; Java passes the direction's value (3 Left, 4 Right, 5 Up, 6 Down).
fun moveFocusOf(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
    when (direction) {
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        else -> FocusDirection.Down
    }
)
