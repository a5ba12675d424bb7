package app.components

import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageScope

internal object SubcomposeImageLambdas {
    // Renders nothing for this image state.
    val subcomposeImageLambda: @Composable SubcomposeAsyncImageScope.(a5.b_2.b_3.c_2) -> Unit = {
    }
}
