package app.drawmode

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@Composable
fun ChipSelector(
    selected: Color,
    onSelect: (Color) -> Unit,
    items: List<Color> = SlideItem.colors
) {
    // The selection is remembered without a key, so a later change to `selected` from the caller
    // does not reset it; only a tap on a swatch updates it after the first composition.
    val selection = remember {
        mutableStateOf(selected)
    }

    LazyRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        // The inner `selected` shadows the parameter and is true only for the swatch equal to the
        // remembered selection.
        items(items) { colorValue ->
            val selected = colorValue == selection.value

            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        onClick = {
                            selection.value = colorValue
                            onSelect(colorValue)
                        }
                    )
            ) {
                val swatchSize = 28.dp

                // The Color.Transparent swatch is drawn on a placeholder background with an icon on top
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(swatchSize)
                        .clip(CircleShape)
                        .background(
                            if (colorValue != Color.Transparent) colorValue else AppColors.emptySwatch
                        )
                )
                // This icon is drawn after the swatch box, so it sits on top of the placeholder
                // background at the same size.
                if (colorValue == Color.Transparent) {
                    Icon(
                        imageVector = Icons.Filled.RemoveCircle,
                        contentDescription = "Circle/RemoveCircle",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(swatchSize),
                        tint = Color.Black
                    )
                }

                // Swatches equal to Color.Black or Color.Transparent take the full swatch size for the ring; all
                // others shrink it by 5.dp so the ring sits inside the colored circle.
                val backgroundIsLight =
                    colorValue in listOf(Color.Black, Color.Transparent)

                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(if (backgroundIsLight) swatchSize else swatchSize - 5.dp)
                        .border(
                            width = 2.dp,
                            color = if (selected) {
                                // A selected swatch gets a ring in Color.White on light swatches and
                                // Color.Black on the rest.
                                if (backgroundIsLight) Color.White else Color.Black
                            } else {
                                // An unselected light swatch keeps a faint ring at 10% alpha of
                                // Color.White; the rest get a Color.Transparent ring.
                                if (backgroundIsLight) Color.White.copy(alpha = 0.1f) else Color.Transparent
                            },
                            shape = CircleShape
                        )
                )
            }
        }
    }
}
