/*
 * Shows two remote images stacked in a Box: a large cropped image and a smaller one on top that
 * the user can drag and tap. realViewSwappableImages owns the swap flag and picks which URL goes
 * to each slot. RealViewSecondImage gets the other URL and a click callback that flips the flag,
 * so a tap exchanges the two pictures. The small image follows drag gestures and, on release,
 * settles at one of two resting positions from WhatsUpConfigs, with every move animated.
 */
package app.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.jalvivio.belrara.constants.WhatsUpConfigs
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.noRippleClickable
import app.util.detectTransformGestures

@Composable
fun realViewSwappableImages(
    imageUrl: String,
    realSecondImageURL: String,
    scale: Float,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    val firstImageSize = WhatsUpConfigs.firstImageSize(configuration)
    // This value is used as a height: a 300.dp width with scale 1.5 gives a box 300.dp wide and
    // 450.dp tall.
    val securityMargin = firstImageSize * scale

    // remember keeps the flag across recompositions only, not across configuration changes or
    // process death.
    var isSwapped by remember { mutableStateOf(false) }

    // Swapping exchanges the URLs, not the composables: with isSwapped true, the large slot loads
    // realSecondImageURL and the small slot loads imageUrl, and a second tap restores the original
    // order.
    val firstImageURL = if (isSwapped) realSecondImageURL else imageUrl
    val realSecondImageURLState = if (isSwapped) imageUrl else realSecondImageURL

    // TopStart places the large image at the box origin, and the small image overrides this with
    // its own Center alignment.
    Box(modifier = Modifier.width(firstImageSize).height(securityMargin), contentAlignment = Alignment.TopStart) {

        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(firstImageURL)
                .crossfade(200)
                .build(),
            contentDescription = "RealImage1",
            modifier = Modifier.background(AppColors.ImageBackground, RectangleShape).width(firstImageSize).height(securityMargin),
            loading = { CircularProgressIndicator() },
            contentScale = ContentScale.Crop
        )
        // Declared after the large image, so it is drawn above it and receives touches first where
        // they overlap.
        RealViewSecondImage(
            imageUrl = realSecondImageURLState,
            scale = scale,
            onClick = { isSwapped = !isSwapped }
        )
    }
}

/**
 * Needs a BoxScope receiver because it calls align to center itself before its offsets are
 * applied.
 */
@Composable
fun BoxScope.RealViewSecondImage(
    imageUrl: String,
    scale: Float,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val secondImageSize = WhatsUpConfigs.secondImageSize(configuration)
    val securityMargin = secondImageSize * scale

    // remember has no keys, so both resting positions keep the values from the first composition.
    val secondImagePositionAtEnd = remember { WhatsUpConfigs.secondImagePositionAtEnd(configuration, scale) }
    val secondImagePositionAtStart = remember { WhatsUpConfigs.secondImagePositionAtStart(configuration, scale) }

    // The resting position is held in Dp and animated, so a snap to the other side glides instead
    // of jumping.
    val positionX = remember { mutableStateOf(secondImagePositionAtEnd.x) }
    val animatePositionX = animateDpAsState(targetValue = positionX.value, label = "offsetX")
    val positionY = remember { mutableStateOf(secondImagePositionAtEnd.y) }
    val animatePositionY = animateDpAsState(targetValue = positionY.value, label = "offsetY")

    // Holds the drag since release in whole pixels; each pan is truncated toward zero before it is
    // added.
    val offsetMovableX = remember { mutableIntStateOf(0) }
    val animateMovableX = animateIntAsState(targetValue = offsetMovableX.intValue, label = "offsetMovableX")
    val offsetMovableY = remember { mutableIntStateOf(0) }
    val animateMovableY = animateIntAsState(targetValue = offsetMovableY.intValue, label = "offsetMovableY")

    val padding = Spacing.spacing5

    Column(
        modifier = Modifier.offset(animatePositionX.value, animatePositionY.value).offset {
            IntOffset(
                animateMovableX.value,
                animateMovableY.value
            )
        }.pointerInput(Unit) {
            // On release both states change together: the resting position animates to the chosen
            // side while the drag offset animates back to zero.
            detectTransformGestures(
                consume = true,
                panZoomLock = true,
                onGestureStart = {},
                onGesture = { centroid, pan, zoom, rotation ->
                    offsetMovableX.intValue += pan.x.toInt()
                    offsetMovableY.intValue += pan.y.toInt()
                },
                onGestureEnd = {
                    // Snap to the start position when the image is on the left side, otherwise to the end position
                    if (positionX.value.value + offsetMovableX.intValue / 2 < 0f) {
                        positionX.value = secondImagePositionAtStart.x
                        positionY.value = secondImagePositionAtStart.y
                    } else {
                        positionX.value = secondImagePositionAtEnd.x
                        positionY.value = secondImagePositionAtEnd.y
                    }
                    // Reset the offset of the movable image
                    offsetMovableX.intValue = 0
                    offsetMovableY.intValue = 0

                }
            )
        }.noRippleClickable(onClick)
            .clip(AppShapes.SecondImage)
            .border(2.dp, AppColors.Background, AppShapes.SecondImage)
            .align(Alignment.Center)
    ) {
        // The height is secondImageSize times scale, the same factor the large image uses.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(imageUrl)
                .crossfade(200)
                .build(),
            contentDescription = "RealImage2",
            modifier = Modifier.background(AppColors.ImageBackground, RectangleShape).width(secondImageSize).height(securityMargin),
            loading = { CircularProgressIndicator() },
            contentScale = ContentScale.Crop
        )
    }
}
