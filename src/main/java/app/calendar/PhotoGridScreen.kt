/*
 * Draws one calendar day cell, sized so that seven cells fit across the screen width. PhotoGrid
 * computes the cell size and a clipped modifier that gets a green border only on today's cell. It
 * then stacks PhotoThumbnail and DateLabel in a centered Box, and the label is drawn over the
 * image. Taps reach onClick only through the thumbnail's clickable modifier. That modifier is
 * applied only when the day has photos, so a cell without photos does not respond to taps.
 */
package app.calendar

import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FilterNone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvivio.belrara.data.model.Photo
import java.time.LocalDate

@Composable
fun PhotoGrid(
    isToday: Boolean,
    photoFiltered: List<Photo>,
    date: LocalDate,
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()

    // Seven cells per row: screen width minus the horizontal padding and the gaps around the cells
    val paddingHorizontal = Spacing.spacing20.value
    val spacing = 14f
    // Worked example: a 360dp screen with a padding value of 20 gives 360 − 40 − 42 = 278, so each
    // cell is 278 / 7 ≈ 39.7dp.
    val availableWidth = screenWidth - (paddingHorizontal * 2) - (spacing * 3)
    val imageSize = availableWidth / 7

    val cellModifier = remember {
        val borderModifier = if (isToday) {
            Modifier.border(1.dp, Color.Green, AppShapes.cellShape)
        } else {
            Modifier
        }
        // The padding comes before size, so the 3dp gap sits outside the square. The border uses
        // the same cellShape as the clip, so it follows the rounded edges.
        Modifier
            .padding(3.dp)
            .size(imageSize.dp)
            .clip(AppShapes.cellShape)
            .then(borderModifier)
    }

    Box(
        modifier = cellModifier,
        contentAlignment = Alignment.Center
    ) {
        PhotoThumbnail(
            photoFiltered = photoFiltered,
            onClick = onClick
        )

        // The label is declared after the thumbnail, so it is drawn on top of the image.
        DateLabel(
            date = date,
            isToday = isToday,
            isSelected = isSelected
        )
    }

}

/**
 * A label displaying the date number of a calendar cell.
 * Color changes depending on whether it's today or selected.
 *
 */
@Composable
fun BoxScope.DateLabel(
    date: LocalDate,
    isToday: Boolean,
    isSelected: Boolean
) {
    // Today takes precedence over selection. A cell that is both today and selected gets green,
    // not the accent color.
    val labelColor = remember(isToday, isSelected) {
        if (isToday) {
            Color.Green
        } else if (isSelected) {
            AppColors.accent

        }else {
            Color.LightGray
        }
    }

    Text(
        text = date.dayOfMonth.toString(),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = labelColor,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Black
        )
    )
}

/**
 * A thumbnail view showing photos for a given date.
 * Displays the first photo, plus an overlay icon if more than one photo exists.
 *
 */
@Composable
fun BoxScope.PhotoThumbnail(
    photoFiltered: List<Photo>,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // This modifier fills the parent Box, clips to the cell shape and carries the click handler,
    // so the whole cell area is the tap target.
    val padding = remember {
        Modifier
            .fillMaxSize()
            .clip(AppShapes.cellShape)
            .clickable(onClick = onClick)
    }

    // An empty list draws nothing here, leaving only the date label and no clickable area.
    if (photoFiltered.isNotEmpty()){
        val photo = photoFiltered.get(0)
        // An empty thumbnail URL falls back to the full image URL.
        val url: String = photo.thumbURL.ifEmpty { photo.imageURL }
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .crossfade(200)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = "PhotoView",
            modifier = padding,
            placeholder = ThumbnailDefaults.placeholder,
            contentScale = ContentScale.Crop,
        )

        // The overlay icon appears only when the day has two or more photos.
        if (photoFiltered.size > 1) {
            // Size is applied before padding, so the icon is drawn at 15 − 2×3 = 9dp inside a 15dp
            // slot at the top-end corner.
            val padding2: Modifier = Modifier
                .size(15.dp)
                .align(Alignment.TopEnd)
                .padding(3.dp)
            Icon(
                imageVector = Icons.Rounded.FilterNone,
                contentDescription = null,
                modifier = padding2,
                tint = Color.LightGray
            )
        }
    }

}
