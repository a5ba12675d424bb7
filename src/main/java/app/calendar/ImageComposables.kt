package app.calendar

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Empty content shown by SubcomposeAsyncImage while the image is loading.
val subcomposeImageContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {}
