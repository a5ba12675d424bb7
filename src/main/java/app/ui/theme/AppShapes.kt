/*
 * Holds the corner shapes that composables take by name. The small, medium and large sizes also go
 * into the Material Shapes set, and the many role names beside them reuse the same few radii.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/** The app's corner shapes. */
object AppShapes {
    val small = RoundedCornerShape(8.dp)
    val medium = RoundedCornerShape(12.dp)
    val large = RoundedCornerShape(16.dp)

    /** The shapes MaterialTheme hands to material components. */
    val shapes = Shapes(small = small, medium = medium, large = large)

    val rounded = RoundedCornerShape(12.dp)
    val card = RoundedCornerShape(16.dp)
    val cellShape = RoundedCornerShape(4.dp)
    val sheet = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    val secondaryImageShape = RoundedCornerShape(12.dp)
    val SecondImage = RoundedCornerShape(12.dp)
    val label = RoundedCornerShape(8.dp)
    /**
     * RoundedCornerShape(50) takes a percent, so each corner rounds by half the shorter side. That
     * gives a pill, or a circle on a square box.
     */
    val buttonShape = RoundedCornerShape(50)
    val button = RoundedCornerShape(50)
    val videoPreview = RoundedCornerShape(16.dp)
    val thumbnail = RoundedCornerShape(8.dp)
    val textField = RoundedCornerShape(12.dp)
    val reactionIconShape = RoundedCornerShape(50)
    val imageShape = RoundedCornerShape(16.dp)
    val floatingBarShape = RoundedCornerShape(50)
    val drawBoxShape = RoundedCornerShape(8.dp)
    val cursor = RoundedCornerShape(1.dp)
    val content = RoundedCornerShape(16.dp)
    val banner = RoundedCornerShape(12.dp)
}

// Shapes that the colour picker reads by these names.
@get:JvmName("getBarShapeToken")
val BarShape = AppShapes.small
/**
 * barShape and BarShape hold the same value. BarShape's getter is renamed so that the two do not
 * both become getBarShape on the JVM.
 */
val barShape = AppShapes.small
val PanelShape = AppShapes.card
