/*
 * Draws a horizontal strip of fixed-width text cells that slides so the selected cell sits at half
 * the screen width. SnapToCenterPicker keeps the selected index in remembered state, derives a
 * target offset from it and animates the Row there. Taps on a cell, or horizontal drags past a
 * threshold, change the index and report it through onSelect. PickerItem renders one cell and
 * colours its text by isSelected.
 */
package app.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.LogCompositions
import app.ui.theme.AppColors
import app.ui.theme.clickableWithRipple
import app.util.taggedLog
import kotlin.math.abs

@Composable
fun PickerItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    itemWidth: Float = 70f
) {
    // Each cell is itemWidth dp wide and 40dp high; the picker passes the same itemWidth here and
    // into its offset math, so cells line up with the centring.
    Box(
        modifier = Modifier
                .height(40.dp)
                .width(itemWidth.dp)
                .clickableWithRipple(onClick = onClick)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .align(Alignment.Center),
            color = if (isSelected) {
                AppColors.selectedText
            } else {
                AppColors.unselectedText
            },
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun SnapToCenterPicker(items: List<String>, initialIndex: Int, itemWidth: Float = 70f, onSelect: ((Int) -> Unit)) {
    LogCompositions(tag = "SnapToCenterPicker")
    // initialIndex seeds this state only on the first composition; later changes to it are ignored
    // by remember.
    val selectedIndex = remember { mutableIntStateOf(initialIndex) }
    val center = (LocalConfiguration.current.screenWidthDp / 2)
    // This works out to center − i·w − w/2, the left shift that puts the middle of item i at
    // center. Example: a 360dp screen, w = 70 and i = 2 give 180 − 70 − 105 = 5, so item 2 spans
    // 145..215 with its middle at 180.
    val offset = (center - (selectedIndex.intValue * itemWidth) / 2f) - (((selectedIndex.intValue + 1) * itemWidth) / 2f)

    val animateOffset by animateDpAsState(targetValue = offset.dp, label = "animation")

    // Running total of horizontal drag in pixels for the current gesture, reset to zero at each
    // drag end.
    val draggable = remember { mutableFloatStateOf(0f) }
    // Minimum horizontal drag distance that counts as a swipe
    val previousIndex = remember { mutableIntStateOf(20) }

    val swipeLeft: (() -> Unit) = select@ {
        taggedLog(tag = "SnapToCenterPicker", msg = "onSwapLeft")
        // A leftward swipe advances to the next item and stops at the last one; at either bound no
        // callback fires.
        if (selectedIndex.intValue < items.size - 1) {
            selectedIndex.intValue++
            onSelect(selectedIndex.intValue)
        }
    }

    val swipeRight: (() -> Unit) = select@ {
        taggedLog(tag = "SnapToCenterPicker", msg = "onSwapRight")
        if (selectedIndex.intValue > 0) {
            selectedIndex.intValue--
            onSelect(selectedIndex.intValue)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = animateOffset)
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragEnd = {
                        if (draggable.floatValue < 0 && abs(draggable.floatValue) > previousIndex.intValue) {
                            swipeLeft()
                        } else if (draggable.floatValue > 0 && abs(draggable.floatValue) > previousIndex.intValue) {
                            swipeRight()
                        }
                        draggable.floatValue = 0f
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        draggable.floatValue += dragAmount.x
                    }
                )
            }
    ) {
        items.forEachIndexed { index, s ->
            PickerItem(
                text = s,
                isSelected = index == selectedIndex.intValue,
                itemWidth = itemWidth,
                onClick = {
                    selectedIndex.intValue = index
                    onSelect(selectedIndex.intValue)
                }
            )
        }
    }
}
