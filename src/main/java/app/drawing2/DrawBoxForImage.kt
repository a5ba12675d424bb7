/*
 * Lays out the photo editing surface: a clipped box holding a primary layer (the photo with its
 * drawing and text layers) and an optional secondary thumbnail in the top end corner. Pan and zoom
 * live as Compose state in PrimaryImageLayer. A GestureTransformer built there receives pointer
 * input through DrawGestureHandler and writes offset and zoom back through callbacks, and animated
 * copies of that state move and scale the layer. The transformer can also hide the thumbnail
 * through onTextChanged, and share photo effects reach it through DrawEventCollector. Nested
 * capturable modifiers tie the combined view, the primary layer and its transformed content to
 * separate capture controllers.
 */
package app.drawing2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.drawing4.GestureTransformer
import app.drawingtools.LocalSnapShotLocals
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.util.toPx
import com.jalvivio.belrara.constants.WhatsUpConfigs
import dev.shreyaspatil.capturable.capturable
import kotlin.math.roundToInt
import drawing.DrawingToolsViewModel
import sharephoto.SharePhotoScreenViewModel

@Composable
fun DrawBoxScreen(
    primaryImageForEditing: ImageBitmap,
    secondaryImage: ImageBitmap?,
    onSwapDrawingTools: () -> Unit,
    drawingToolsVM: DrawingToolsViewModel,
    zoomScale: Float,
) {
    // Starts true; only the transformer's setCanDisplaySecondImage callback, routed through
    // onTextChanged, changes it, removing or restoring the secondary layer.
    val showSecondImage = remember { mutableStateOf(true) }
    val snapshotLocals= LocalSnapShotLocals.current

    Box(
        modifier = Modifier.clip(AppShapes.drawBoxShape)
    ) {

        // Captures both layers together, inside the rounded clip.
        Box(
            modifier = Modifier.capturable(snapshotLocals.combinedSnapShotCaptureController)
        ) {
            PrimaryImageLayer(
                bitmap = primaryImageForEditing,
                drawingToolsVM =drawingToolsVM,
                zoomScale = zoomScale,
                onTextChanged = {
                    showSecondImage.value= it
                },
            )

            if (showSecondImage.value) {
                SecondaryImageLayer(
                    secondaryImage,
                    zoomScale = zoomScale,
                    onSwapDrawingTools = onSwapDrawingTools

                )
            }
        }
    }
}

/**
 * Shows the photo with its drawing and text layers under a pan and zoom transform driven by one
 * GestureTransformer, which also receives reset requests from share photo effects.
 */
@Composable
fun PrimaryImageLayer(
    bitmap: ImageBitmap,
    drawingToolsVM: DrawingToolsViewModel,
    zoomScale: Float,
    onTextChanged: (showSecondImage: Boolean) -> Unit,
    sharePhotoVM: SharePhotoScreenViewModel = run {
        // The view model is resolved from the context, which has to be a ViewModelStoreOwner
        val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // CompositionLocalProvider runs its content at once during composition, so the result is
        // set before the !! below; runCatching holds a failure from viewModel() and getOrThrow
        // rethrows it outside the provider.
        var viewModelResult: Result<SharePhotoScreenViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
            viewModelResult = runCatching { viewModel<SharePhotoScreenViewModel>() }
        }
        viewModelResult!!.getOrThrow()
    },
) {

    val density = LocalDensity.current

    val screenWidthInDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Converts the screen width, not height, to pixels; 400 dp at density 2.5 gives 1000 px. It is
    // passed as the transformer's width.
    val screenHeightInPx = with(density) { screenWidthInDp.dp.toPx() }

    // The layer's height is the screen width times zoomScale, since scaledWidth is used as the
    // height below: 400 dp at zoomScale 1.5 gives a layer 400 dp wide and 600 dp tall.
    val scaledWidth = screenWidthInDp * zoomScale
    // The same height in pixels, passed to the transformer so its offset bounds match the layer;
    // 1000 px times 1.5 gives 1500 px.
    val scaledHeight = screenHeightInPx * zoomScale

    val snapshotLocals = LocalSnapShotLocals.current

    // These are targets set by the transformer; the layer reads only the animated versions, so
    // each jump in zoom or offset eases into place.
    var zoom by remember { mutableFloatStateOf(1f) }
    val zoomAnimation by animateFloatAsState(targetValue = zoom, label = "zoomAnimation")
    var offsetX by remember { mutableFloatStateOf(0f) }
    val offsetXAnimation by animateFloatAsState(targetValue = offsetX, label = "offsetXAnimation")
    var offsetY by remember { mutableFloatStateOf(0f) }
    val offsetYAnimation by animateFloatAsState(targetValue = offsetY, label = "offsetYAnimation")

    // Built once per drawingToolsVM, so the zoom and offsets passed in are the values at that
    // moment; later values come back only through onChangesOffsetAndZoom. Text items get their own
    // copy of zoom and offset on the view model.
    val gesture = remember(drawingToolsVM) {
        GestureTransformer(
            tnDrawView = drawingToolsVM.drawView,
            width = screenHeightInPx,
            height = scaledHeight,
            zoom = zoom,
            offsetX = offsetX,
            offsetY = offsetY,
            onChangesOffsetAndZoom = { x, y, zm ->
                offsetX = x
                offsetY = y
                zoom = zm
            },
            setNewOffsetAndZoomForTexts = { offset, zm ->
                drawingToolsVM.zoom = zm
                drawingToolsVM.offset = offset
            },
            setCanDisplaySecondImage = onTextChanged,
        )
    }


    // Restarts if sharePhotoVM changes; every effect is handed to DrawEventCollector.
    LaunchedEffect(sharePhotoVM) {
        sharePhotoVM.effectChannel.effects.collect(DrawEventCollector(gesture))
    }


    // The share capture wraps the transformed box from outside.
    Box(
        modifier = Modifier.capturable(snapshotLocals.snapShotToShareCaptureController)
    ) {
        Box(
            modifier = Modifier
                .capturable(snapshotLocals.snapShotToSwapCaptureController)
                .width(screenWidthInDp.dp)
                .height(scaledWidth.dp)
                .offset {
                    // Rounded to whole pixels because offset takes an IntOffset; 12.6 becomes 13.
                    IntOffset(
                        x = offsetXAnimation.roundToInt(),
                        y = offsetYAnimation.roundToInt()
                    )
                }
                .scale(zoomAnimation, zoomAnimation)
                .pointerInput(drawingToolsVM) {
                    val drawHandler = DrawGestureHandler(gesture)
                    awaitEachGesture {
                        with(drawHandler) { run() }
                    }
                }

        ) {
            // The image has the same size as the box so the drawing and text overlays line up with
            // the photo.
            Image(
                bitmap = bitmap,
                contentDescription = "Main Image",
                modifier = Modifier
                    .width(screenWidthInDp.dp)
                    .height(scaledWidth.dp)
            )

            // Children drawn later sit on top: strokes over the photo, texts over both.
            TnDrawView(drawingToolsVM.drawView)

            TextList(
                texts = drawingToolsVM.textItems,
                onTextSelected = {
                    drawingToolsVM.updateText(it)
                },
                onTextMovableChange = {
                    drawingToolsVM.updateTextDebounced(it)
                },

                )
        }

    }
}

/**
 * Draws the secondary image as a clickable thumbnail in the top end corner of the enclosing box;
 * nothing is drawn when the image is null.
 */
@Composable
fun BoxScope.SecondaryImageLayer(
    image: ImageBitmap?,
    zoomScale: Float,
    onSwapDrawingTools: () -> Unit,
) {

    if (image != null) {
        val screenSizeDp = LocalConfiguration.current
        val whatsUpConfigs = WhatsUpConfigs
        // Width stays at the configured size while height is scaled: a 100 dp size at zoomScale
        // 1.5 gives a 100 by 150 dp thumbnail.
        val secondImageSize = whatsUpConfigs.secondImageSize(screenSizeDp)
        val secondImageSizeScaled = secondImageSize * zoomScale

        // Padding comes before clip and border, so the 16 dp margin stays outside the rounded
        // border.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .clip(AppShapes.secondaryImageShape)
                .border(2.dp, AppColors.secondaryImageBorder, AppShapes.secondaryImageShape)
                .align(Alignment.TopEnd),
        ) {

            AnimatedVisibility(
                visible = true
            ) {
                Box(
                    modifier = Modifier
                        .width(secondImageSize)
                        .height(secondImageSizeScaled)
                        .clickable {
                            // Any tap on the thumbnail asks the caller to swap.
                            onSwapDrawingTools()
                        }
                ) {
                    Image(
                        bitmap = image,
                        contentDescription = "drawingLayer2",
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }
            }
        }
    }
}
