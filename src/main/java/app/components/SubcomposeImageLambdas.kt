/*
 * Keeps one shared success-slot lambda for Coil's subcomposed async image, so callers reuse one
 * stable instance.
 */
package app.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal object SubcomposeImageLambdas {
    // Renders nothing for this image state.
    val subcomposeImageLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = {
    }
}
