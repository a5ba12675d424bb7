package app.util

import K1.d_2
import kotlin.math.roundToInt

/**
 * Converts to pixels through E0, rounding half up to the nearest whole pixel.
 */
fun Float.toPxRounded(density: d_2): Int = density.E0(this).roundToInt()
