/*
 * Wraps Compose modifiers, icons, text and focus moves in functions that take dp amounts as Float
 * and colors as Long, so Java can call them.
 */
package app.bridge.sync

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Bridge for the Java call sites: Compose functions that take Dp or Color have JVM names Java
// cannot spell, so the Java files reach them through these plain-typed forms.

fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/**
 * Starts from an empty Modifier rather than one passed in, and fills before padding, so the
 * padding sits inside the full size.
 */
fun fillMaxSizePadded(all: Float): Modifier = Modifier.fillMaxSize().padding(all.dp)

fun sizeOf(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun paddingValuesOf(all: Float): PaddingValues = PaddingValues(all.dp)

/**
 * tint must be a Color's packed value reinterpreted as a Long, not an ARGB int; the bits are
 * turned back into a Color unchanged.
 */
@Composable
fun iconOf(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun iconOf(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

/**
 * Same color rule as iconOf; a null weight or family leaves Text's defaults in place.
 */
@Composable
fun textOf(text: String, color: Long, fontWeight: FontWeight?, fontFamily: FontFamily?) =
    Text(text, color = Color(color.toULong()), fontWeight = fontWeight, fontFamily = fontFamily)

/**
 * Returns whether focus actually moved; false when nothing focusable lies below.
 */
fun moveFocusDown(focusManager: FocusManager): Boolean = focusManager.moveFocus(FocusDirection.Down)

fun colorToString(color: Long): String = Color(color.toULong()).toString()
