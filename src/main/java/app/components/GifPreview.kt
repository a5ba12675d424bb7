/*
 * Shows an animated image from a URL with Coil, filling the available space and cropped to it,
 * over the theme background, with a spinner while it loads. The ImageDecoderDecoder factory lets
 * the loader decode animated frames. @file:JvmName makes the generated Java class GifPreview.
 */
@file:JvmName("GifPreview")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.ui.theme.BackgroundColor
import coil.decode.ImageDecoderDecoder
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

@Composable
fun GifPreview(
    gifUrl: String
) {
    val context = LocalContext.current
    // A new loader is built on every recomposition, each with the ImageDecoderDecoder factory added
    // to its pipeline.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components { add(ImageDecoderDecoder.Factory()) }
        .build()

    // Hardware bitmaps are disabled for this request, and the image fades in over 200 ms when it
    // replaces the loading slot.
    val imgRequest = ImageRequest.Builder(context)
        .allowHardware(false)
        .data(gifUrl)
        .crossfade(200)
        .build()

    SubcomposeAsyncImage(
        model = imgRequest,
        contentDescription = "GifView",
        imageLoader = imageLoader,
        modifier = Modifier.fillMaxSize().background(
            color = BackgroundColor,
            shape = RectangleShape
        ),
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Crop
    )
}
