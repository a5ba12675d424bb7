/*
 * Unboxes IntSize and boxes IntOffset for Java callers. A wrong argument type throws
 * ClassCastException.
 */
package app.profile2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Bridge for ProfileValueLambda.java: IntSize and IntOffset are value classes, so Java reads and
// builds their boxes through these plain-typed forms.
fun heightOfIntSize(size: Any): Int = (size as IntSize).height

/**
 * Callers receive the IntOffset typed as Any and must cast it back.
 */
fun boxedIntOffset(x: Int, y: Int): Any = IntOffset(x, y)
