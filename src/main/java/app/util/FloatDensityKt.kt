package app.util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Converts a dp value to pixels through the density, unrounded.
 */
fun toPx(dp: Float, density: Density): Float =
    with(density) { dp.dp.toPx() }

/** The same conversion, with the dp value as the receiver. */
@JvmName("toPxOf")
fun Float.toPx(density: Density): Float = toPx(this, density)
