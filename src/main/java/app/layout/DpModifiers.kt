/*
 * Compiled as class DpModifiers for Java callers; each function turns its Float arguments into Dp
 * with .dp and chains the matching modifier onto the one passed in.
 */
@file:JvmName("DpModifiers")

package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Java bridges to the Dp-taking modifiers, whose JVM names carry a suffix Java cannot write;
// sizes are passed as dp values.

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * Sides map in order start, top, end, bottom; start and end follow the layout direction.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
