/*
 * Draws a text item through TextBackground and lets the user move, zoom and rotate it with
 * gestures. Four float states seeded from the item feed the modifier chain, which places, scales
 * and rotates the text. The gesture handler updates these states, and a LaunchedEffect keyed on
 * all four copies them back into the item and reports it. A click selects the item.
 */
package app.drawing.text

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import app.util.detectTransformGestures
import app.util.taggedLog
import app.drawmode.TextBackground
import app.drawmode.createFontStyle
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A Composable to render and allow for the transformation of [TextItem]'s Composable.
 *
 * @param text The selected [TextItem].
 * @param onSelect A High order function to select the [TextItem].
 * @param onTextMovableChange A callback to resolve and store the updated [TextItem] values.
 */
@Composable
fun MovableText(
    text: TextItem,
    onSelect: (TextItem) -> Unit,
    onTextMovableChange:(TextItem) -> Unit,
){
    taggedLog("MovableText")
    //state variables
    val rotation = remember { mutableFloatStateOf(text.rotation) }
    // Because remember has no keys, these states take the item's values only on first composition;
    // a different item passed later keeps the old values.
    val zoom = remember { mutableFloatStateOf(text.zoom) }
    val offsetX = remember { mutableFloatStateOf(text.offsetX) }
    val offsetY = remember { mutableFloatStateOf(text.offsetY) }

    // Scale follows zoom through an animation, so the clamp applied at gesture end eases back
    // instead of jumping.
    val zoomValue by animateFloatAsState(zoom.floatValue, label = "zoomValue")

    //updated new extracted text values from gestures on transformable
    LaunchedEffect(rotation.floatValue,zoom.floatValue,offsetX.floatValue,offsetY.floatValue) {
        // Writes into the passed item in place and hands that same instance to the callback; this
        // also runs once on first composition.
        text.rotation = rotation.floatValue
        text.zoom = zoom.floatValue
        text.offsetX = offsetX.floatValue
        text.offsetY = offsetY.floatValue
        onTextMovableChange(text)
    }

    val margin = Spacing.spacing5
    val modifier = Modifier
        .wrapContentSize()
        .padding(15.dp)
        .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
        .scale(zoomValue)
        .let { if (rotation.floatValue != 0f) it.graphicsLayer(rotationZ = rotation.floatValue) else it }
        .pointerInput(Unit){
            // Rotation adds up and zoom multiplies, both before the pan is converted, so the
            // conversion uses this event's angle and scale: for pan (10, 0), zoom 2 and rotation
            // 90 degrees, dx is 20 and dy 0, giving x2 about 0 and y2 20, so the text moves 20
            // pixels down.
            detectTransformGestures(
                false,
                true,
                EmptyAction.EMPTY,
                onGesture = { centroid, pan, zoomValue, rotationValue ->
                    rotation.floatValue = rotation.floatValue + rotationValue
                    //scale
                    zoom.floatValue = zoom.floatValue * zoomValue
                    val offSet = pan
                    val dx = (offSet.x * zoom.floatValue)
                    val dy = (offSet.y * zoom.floatValue)
                    val zoomedX = dx
                    val zoomedY = dy

                    val rotationInRadian = (rotation.floatValue * Math.PI / 180)
                    val x2 = zoomedX * cos(rotationInRadian) - (zoomedY * sin(rotationInRadian))
                    val y2 = zoomedX * sin(rotationInRadian) + (zoomedY * cos(rotationInRadian))

                    //move
                    offsetX.floatValue = offsetX.floatValue + (x2.toFloat())
                    offsetY.floatValue = offsetY.floatValue + (y2.toFloat())
                },
                onGestureEnd = {
                    if (zoom.floatValue<0.3f){
                        // Zoom is held within 0.3 to 4 only when the gesture ends, so it may pass
                        // these limits while fingers are down.
                        zoom.floatValue = 0.3f
                    }
                    if (zoom.floatValue>4f){
                        zoom.floatValue = 4f
                    }
                }
            )
        }
        .clickableWithRipple {
            onSelect.invoke(text)
        }


    // The stored font size maps inversely to sp: 0.6 gives (1 - 0.6) * 50 = 20sp, and 0 gives
    // 50sp.
    TextBackground(
        text = text.text.trim(),
        modifier = modifier,
        color = TextGradient(color = text.backgroundColor),
        textStyle = createFontStyle(
            text.alignment.textAlign,
            text.fontName,
            text.color,
            ((1f - text.fontSize) * 50).sp
        )
    )
}
