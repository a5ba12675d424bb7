package util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Converts [dp] to pixels at the given screen density. */
fun dpToPx(dp: Number, density: Density): Float = with(density) { dp.toFloat().dp.toPx() }
