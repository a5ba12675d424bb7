package app.util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Converts to pixels through the density, rounding half up to the nearest whole pixel.
 */
fun Float.toPxRounded(density: Density): Int = with(density) { this@toPxRounded.dp.toPx() }.roundToInt()
