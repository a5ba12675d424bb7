package ui.size

import android.content.Context

/**
 * Estimates the output size from the device's display metrics, using the larger of the width and
 * height for both dimensions.
 */
internal data class ScreenSizeResolver(private val context: Context) : SizeResolver {
  override suspend fun resolveSize(): Size {
    val displayMetrics = context.resources.displayMetrics
    // Taking the larger side gives a square covering either orientation, e.g. 1080x2400 gives
    // 2400x2400.
    val size = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels).px
    return Size(size, size)
  }
}
