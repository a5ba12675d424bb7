package app.util

import K1.d_2

/**
 * Converts a dp value to pixels through the density's E0 call, unrounded.
 */
fun toPx(dp: Float, density: d_2): Float =
    density.E0(dp)
