/*
 * Holds only corner shapes. The 50 percent ones round fully into pills or circles; the rest use
 * fixed radii of 8, 12 or 16 dp.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of icon buttons, cards and panels. */
object IconTints {
    val buttonShape = RoundedCornerShape(50)
    val cardShape = RoundedCornerShape(16.dp)
    val roundShape = RoundedCornerShape(50)
    val roundedShape = RoundedCornerShape(12.dp)
    val shape = RoundedCornerShape(12.dp)
    val panelShape = RoundedCornerShape(16.dp)
    val boxShape = RoundedCornerShape(8.dp)
}
