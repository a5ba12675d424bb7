/*
 * Turns an in-memory capture into a Bitmap for manager.onImageCaptured: it decodes, crops to the
 * viewport rect, rotates upright, shrinks, and mirrors for the front lens, all on the manager's
 * executor thread. Failures log the exception and report onError with no cause.
 */
package app.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import app.util.BitmapUtils

class ImageCaptureCallback(val manager: CameraManager): ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val mediaImage = image.image ?: return

        val buffer = mediaImage.planes[0].buffer
        // Rewinding reads the encoded bytes from the start of plane 0 for BitmapFactory.
        buffer.rewind()
        val imageData = ByteArray(buffer.capacity()).also { bytes -> buffer.get(bytes) }
        var bitmap: Bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)

        // Rotation and crop rect are copied before close, after which the proxy must not be used.
        val rotationDegrees = image.imageInfo.rotationDegrees
        val rect = image.cropRect
        image.close()
        // An empty crop rect keeps the full decoded bitmap.
        if (rect.width() == 0){
            Log.d("cropToRect", "rect is not valid, something went wrong, need to check")
        } else {
            bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
        }
        val matrix = Matrix().apply {
            postRotate(rotationDegrees.toFloat())
        }

        // Cropping happens in the unrotated orientation first; rotating by 90 turns a 4000x3000
        // crop into 3000x4000.
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val smallerBitmap = rotatedBitmap.takeIf { it.height > 0 }
            ?.let { BitmapUtils.resizeBitmapIfNeeded(it, 720, it.width / it.height) } ?: rotatedBitmap

        // Mirroring is applied last, on the already shrunk bitmap.
        val selfieCaptureBitmap = if (manager.lensFacing == 0) {
            val matrix = Matrix().apply {
                preScale(-1f, 1f)
            }
            Bitmap.createBitmap(smallerBitmap, 0, 0, smallerBitmap.width, smallerBitmap.height, matrix, true)
        } else {
            smallerBitmap
        }

        manager.onImageCaptured(selfieCaptureBitmap)
    }

    override fun onError(exception: ImageCaptureException) {
        Log.d("onError", exception.toString())
        manager.onError?.invoke(null)
    }
}
