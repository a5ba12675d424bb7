package app.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Holds the loading-slot lambda as a single stored value rather than building a new lambda at each
 * call site.
 */
internal object SubcomposeLambdas {
  /** Empty content for the loading slot of SubcomposeAsyncImage */
  internal val subcomposeImageContent: @Composable SubcomposeAsyncImageScope.(
    AsyncImagePainter.State.Loading,
  ) -> Unit = { _ ->
  }
}
