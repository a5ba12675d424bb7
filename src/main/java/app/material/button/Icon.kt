/*
 * Each overload hands material3 Icon its image, description and modifier unchanged, and rebuilds
 * the tint from a Long. toLong and toULong reinterpret the same 64 bits, so Color.value survives
 * the round trip exactly. The default tint reads LocalContentColor where draw is called.
 */
@file:JvmName("Icon")

package app.material.button

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// Java bridge to material3 Icon, whose JVM name carries a suffix Java cannot write (tint is a
// Color); the tint is passed as the Color's packed value.

@Composable
fun draw(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun draw(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
