package app.camera

import android.graphics.Bitmap

/**
 * Default image handler, so onImageCaptured can be called before the UI sets one.
 */
object NoOpBitmapConsumer: (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Ignores the captured bitmap.
    }
}
