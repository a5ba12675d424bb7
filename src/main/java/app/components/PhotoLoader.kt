/*
 * Loads an image from a URL with Coil and shows it filling all the space it is given, cropped over
 * the theme's photo background. A spinner fills the loading slot until the image is ready, then
 * the image crossfades in.
 */
@file:JvmName("PhotoLoader")

package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import app.ui.theme.AppColors

@Composable
fun showPhoto(
    imageURL: String
) {
    val context = LocalContext.current
    // Builds the image request from the current context, with the URL as the data source and a
    // 200 ms crossfade.
    val request = ImageRequest.Builder(context).apply {
        // Turns off hardware bitmaps, so the decoded bitmap is a software one whose pixels stay
        // readable in memory.
        allowHardware(false)
        data(imageURL)
        transitionFactory(CrossfadeTransition.Factory(200))
    }.build()

    // Crop scales the image to cover the whole area and cuts off whatever overflows along the
    // longer side.
    SubcomposeAsyncImage(
        modifier = Modifier.fillMaxSize()
            .background(
                color = AppColors.photoBackground
            )
            ,
        model = request ,
        contentDescription = "PhotoView",
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Crop
    )
}
