/*
 * Each function takes Float dp values, Long packed colors or Any in place of Compose value-class
 * parameters, rebuilds the Compose value and makes one forwarding call. JvmName makes these static
 * methods of a Java class named ComposeBridge.
 */
@file:JvmName("ComposeBridge")

package photo.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/*
 * Java bridge: the Compose calls of the Java files in photo.comment, contacts, app.lansavik,
 * app.photo.detail and app.friend.following whose JVM names hold '-' (Dp, Color, DpSize and Matrix
 * parameters). Sizes are in dp, colors are packed Color values.
 */

fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/**
 * Only the fill is given; every other path attribute keeps addPath's default.
 */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

/**
 * The Long is taken bit for bit as the ULong inside Color, so it must be a packed Color value such
 * as Color.Red.value.toLong(), not an ARGB int.
 */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun paddingStart(modifier: Modifier, start: Float): Modifier = modifier.padding(start = start.dp)

/**
 * size must be a DpSize or the cast throws. Each side is rounded to whole pixels, so at density 2
 * a 10.4dp width becomes 21px, and the IntSize comes back as Any.
 */
fun roundToIntSize(density: Density, size: Any): Any = with(density) {
    (size as DpSize).let { IntSize(it.width.roundToPx(), it.height.roundToPx()) }
}

/**
 * matrix must be a Compose Matrix; transformFrom fills it with the mapping from source's
 * coordinates into coordinates.
 */
fun transformFrom(coordinates: LayoutCoordinates, source: LayoutCoordinates, matrix: Any) =
    coordinates.transformFrom(source, matrix as Matrix)

/**
 * Only the color changes in the copy; the Long is read the same way as in solidColor.
 */
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun text(text: String, style: TextStyle) = Text(text, style = style)
