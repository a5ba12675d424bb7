/*
 * Builds the drawing panel: a row of brush buttons followed by a colour swatch, with a size picker
 * that pops up above the row. BrushPanel keeps only two pieces of UI state, the brush last clicked
 * and whether the picker is visible. It sends every choice out through its callbacks and reads
 * each brush's colour and size from maps supplied by the caller. As a result, a new size or colour
 * appears on the buttons only after the caller passes updated values back in. SizePicker turns
 * five fixed fractions into BrushOption buttons, and BrushSizeButton draws one brush with its
 * colour bar and size label.
 */
package app.drawing3

import com.jalvivio.belrara.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.shapedButton
import app.ui.theme.AppColors
import app.ui.theme.IconTints
import app.colorpicker.ColorSwatch
import brush.BrushType
import app.ui.theme.clickableWithRipple

@Composable
fun BrushPanel(
    selectedBrush: BrushType,
    selectedColor: Color,
    brushSize: Float,
    selectedBrushColorsDict : Map<BrushType, Color>,
    selectedBrushSizesDict : Map<BrushType, Float>,
    onSelectBrush: (BrushType) -> Unit,
    onSelectColor: (Color) -> Unit,
    onChangedBrushSize: (Float) -> Unit,
) {
    // The remember call has no key, so the picker's visibility survives recomposition and only
    // changes through brush clicks.
    var showSizePicker by remember { mutableStateOf(false) }
    // This is keyed on selectedBrush, so a new selection from the caller resets it. Between such
    // resets it holds the brush last clicked here, which decides whether a click toggles the
    // picker or switches brushes.
    var currentBrush by remember(selectedBrush) {mutableStateOf(selectedBrush)}

    // Clicking the active brush toggles the size picker; another brush selects it and opens the picker
    val onBrushClick = { brush: BrushType ->
        if (currentBrush == brush){
            showSizePicker = !showSizePicker
        }else{
            // The brush is recorded locally as well, so a second click on it toggles the picker
            // even before the caller feeds the new selectedBrush back.
            onSelectBrush(brush)
            currentBrush = brush
            showSizePicker = true
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.panelBackground, RectangleShape)
    ) {
        // The picker is declared before the row inside the Box, so the row is drawn on top
        // wherever the two overlap.
        if (showSizePicker){
            // The 60dp upward offset equals the picker's height, which lifts it out of its slot so
            // it sits above the brush row.
            Box(Modifier
                .height(60.dp)
                .offset(0.dp, (-60).dp)
                .clip(IconTints.panelShape)
                .background(AppColors.panelBackground, RectangleShape)
                .padding(10.dp)
                .align(Alignment.Center)) {
                // brushSize is whatever the caller passes, and an option is highlighted only if
                // its value matches it exactly.
                SizePicker(onChangedBrushSize, brushSize)
            }
        }

        // The whole row is shifted 20dp down. Together with the 25dp drop on unselected buttons,
        // this lets only the raised brush show fully.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = 20.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A brush missing from either map falls back to size 0f, shown as "0x", and
                // Color.Unspecified for its tint and bar.
                BrushSizeButton(
                    { onBrushClick(BrushType.Pencil) },
                    size = selectedBrushSizesDict[BrushType.Pencil] ?: 0f,
                    color = selectedBrushColorsDict[BrushType.Pencil] ?: Color.Unspecified,
                    tintedIconRes = R.drawable.ic_brush_pencil_tint,
                    iconRes = R.drawable.ic_brush_pencil,
                    selected = selectedBrush == BrushType.Pencil
                )
                BrushSizeButton(
                    { onBrushClick(BrushType.Calligraphy) },
                    size = selectedBrushSizesDict[BrushType.Calligraphy] ?: 0f,
                    color = selectedBrushColorsDict[BrushType.Calligraphy] ?: Color.Unspecified,
                    tintedIconRes = R.drawable.ic_brush_calligraphy_tint,
                    iconRes = R.drawable.ic_brush_calligraphy,
                    selected = selectedBrush == BrushType.Calligraphy
                )
                BrushSizeButton(
                    { onBrushClick(BrushType.AirBrush) },
                    size = selectedBrushSizesDict[BrushType.AirBrush] ?: 0f,
                    color = selectedBrushColorsDict[BrushType.AirBrush] ?: Color.Unspecified,
                    tintedIconRes = R.drawable.ic_brush_air_tint,
                    iconRes = R.drawable.ic_brush_air,
                    selected = selectedBrush == BrushType.AirBrush
                )
                BrushSizeButton(
                    { onBrushClick(BrushType.Marker) },
                    size = selectedBrushSizesDict[BrushType.Marker] ?: 0f,
                    color = selectedBrushColorsDict[BrushType.Marker] ?: Color.Unspecified,
                    tintedIconRes = R.drawable.ic_brush_highlighter_tint,
                    iconRes = R.drawable.ic_brush_highlighter,
                    selected = selectedBrush == BrushType.Marker
                )
                // The eraser passes no tintedIconRes, so it gets no tinted overlay icon, but its
                // colour bar is still drawn from the map.
                BrushSizeButton(
                    { onBrushClick(BrushType.HardEraser) },
                    size = selectedBrushSizesDict[BrushType.HardEraser] ?: 0f,
                    color = selectedBrushColorsDict[BrushType.HardEraser] ?: Color.Unspecified,
                    iconRes = R.drawable.ic_brush_eraser,
                    selected = selectedBrush == BrushType.HardEraser
                )
                Spacer(Modifier.width(20.dp))
                ColorSwatch(selectedColor, onSelectColor)
            }
        }
    }
}

@Composable
fun BrushOption(iconRes: Int, selected: Boolean, onClick: () -> Unit) {
    val bgColor = if (selected) AppColors.optionSelected else AppColors.optionUnselected

    shapedButton(
        onClick = onClick,
        color = bgColor,
        shape = IconTints.shape,
    ) {
        ShapeButtonContent(iconRes, selected)
    }
}

@Composable
fun SizePicker(onSizeChange: (Float) -> Unit, currentSize: Float) {
    // The list is remembered without keys, so it is built once while SizePicker stays in the
    // composition.
    val brushOptions = remember {
        listOf(
            BrushSizeData(0.20f, R.drawable.ic_brush_size_1),
            BrushSizeData(0.4f, R.drawable.ic_brush_size_2),
            BrushSizeData(0.6f, R.drawable.ic_brush_size_3),
            BrushSizeData(0.8f, R.drawable.ic_brush_size_4),
            BrushSizeData(1f, R.drawable.ic_brush_size_5),
        )
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        brushOptions.forEach { option ->
            BrushOption(
                iconRes = option.icon,
                selected = currentSize == option.brushSize,
                onClick = { onSizeChange(option.brushSize) }
            )
        }
    }
}


@Composable
fun BrushSizeButton(
    onClick: () -> Unit,
    size: Float,
    color: Color,
    tintedIconRes: Int? = null,
    iconRes: Int,
    selected: Boolean,
) {
    // offset does not change layout size, so this fixed 40dp Box keeps the row's spacing the same
    // whether the inner Column is raised or lowered.
    Box(modifier = Modifier.width(40.dp)) {
        // The selected brush is raised, the others are pushed down
        Column(
            modifier = Modifier
                .width(40.dp)
                .offset(y = if (selected) 0.dp else 25.dp)
                .clickableWithRipple(onClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Only brushes with a tinted resource get this icon, tinted with the brush colour and
            // stacked above the plain icon.
            tintedIconRes?.let {
                Icon(
                    painterResource(it),
                    contentDescription = it.toString(),
                    modifier = Modifier.width(30.dp),
                    tint = color
                )
            }
            Box {
                Image(
                    painterResource(iconRes),
                    contentDescription = iconRes.toString(),
                    modifier = Modifier.width(30.dp),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillHeight
                )
                // The 43dp offset places the coloured bar over the lower part of the icon without
                // taking up layout space.
                Column(
                    modifier = Modifier
                        .offset(y = 43.dp)
                        .height(10.dp)
                        .width(30.dp)
                        .background(color, RectangleShape),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "${(size * 5).toInt()}x",
                        modifier = Modifier.offset(y = (-1).dp),
                        color = Color.White,
                        fontSize = 8.sp
                    )
                }
            }
        }
    }
}
