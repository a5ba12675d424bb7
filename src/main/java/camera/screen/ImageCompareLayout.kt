/*
 * Overlays two bitmaps. image1 fills a box clipped to the image shape, and image2 is a smaller
 * bordered thumbnail pinned to the box's top-end corner. Tapping the thumbnail calls onSwitch,
 * leaving it to the caller to decide what switching means. Both widths come from WhatsUpConfigs
 * for the current configuration, and each height is that width times ratio.
 */
package camera.screen

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.noRippleClickable
import com.jalvivio.belrara.constants.WhatsUpConfigs

@Composable
fun CompareImages(
    image1: Bitmap,
    image2: Bitmap,
    ratio: Float,
    onSwitch: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // remember has no keys, so these sizes are computed once. A later change of configuration or
    // ratio does not resize the images while this stays in composition.
    val firstImage = remember { mutableStateOf(WhatsUpConfigs.firstImageSize(configuration)) }
    // Despite its name this holds a height: the first width times ratio, e.g. 300 dp × 1.5 = 450
    // dp.
    val firstWidthImage = remember { mutableStateOf(firstImage.value * ratio) }
    val secondImage = remember { mutableStateOf(WhatsUpConfigs.secondImageSize(configuration)) }
    val secondWidthImage = remember { mutableStateOf(secondImage.value * ratio) }

    // Clipping the box makes image1's corners follow AppShapes.imageShape.
    Box(
        modifier = Modifier
            .width(firstImage.value)
            .height(firstWidthImage.value)
            .clip(AppShapes.imageShape)
    ) {
        Image(
            bitmap = image1.asImageBitmap(),
            contentDescription = "image1",
            modifier = Modifier
                .width(firstImage.value)
                .height(firstWidthImage.value)
        )

        // Tapping the second image calls onSwitch
        Column(
            modifier = Modifier
                .padding(16.dp)
                .clip(AppShapes.buttonShape)
                .border(2.dp, AppColors.background, AppShapes.buttonShape)
                .align(Alignment.TopEnd)
                .noRippleClickable(onSwitch)
        ) {
            AnimatedVisibility(visible = true) {
                // The thumbnail's height is its width times the same ratio, so it keeps the main
                // image's proportions.
                Image(
                    bitmap = image2.asImageBitmap(),
                    contentDescription = "image2",
                    modifier = Modifier
                        .width(secondImage.value)
                        .height(secondWidthImage.value)
                )
            }
        }
    }
}
