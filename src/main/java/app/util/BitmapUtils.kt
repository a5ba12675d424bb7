/*
 * Loads, rotates, resizes, recompresses, blanks and crops Android bitmaps, and fetches remote
 * images through Coil. The file-path route decodes the file and then applies its EXIF orientation.
 * The resize helpers scale first and then make a JPEG round trip, so they return a fresh decoded
 * copy. Failures are logged and turn into a null result. rotateByExif (when it rotates) and
 * cropToShape recycle the bitmap they are given, so callers must use only the returned bitmap
 * afterwards.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.helpers.CameraBodyLayout
import app.helpers.ConnectionWatchdog
import coil.ImageLoader
import coil.request.ImageRequest
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapUtils {


    @JvmStatic
    fun getBitmapFromPath(photoUriPath: String) : Bitmap? {
        // If decodeFile returns null, the non-null parameter check of rotateByExif throws, so the
        // catch block returns null.
        return try {
            val bitmap = BitmapFactory.decodeFile(photoUriPath)
            // The orientation is read from the same path, so the pixels and the EXIF tag always
            // come from one file.
            rotateByExif(bitmap, androidx.exifinterface.media.ExifInterface(photoUriPath))
        } catch (e: Exception) {
            loge("Bitmap-Utils", "Cannot get bitmap from URI Path: ${e.stackTraceToString()}")
            null
        }
    }


    /**
     * Builds one matrix from the EXIF orientation. The mirrored cases 2, 4, 5 and 7 add a
     * horizontal flip after the rotation. Orientation 1, or any value outside 2 to 8, returns the
     * input unchanged and not recycled. For example, a 4000x3000 bitmap tagged 6 comes back as a
     * new 3000x4000 bitmap.
     */
    fun rotateByExif(bmap: Bitmap, exif: androidx.exifinterface.media.ExifInterface): Bitmap? {
        var bmRotated: Bitmap? = null
        val matrix = Matrix()
        // значения тега EXIF Orientation, по умолчанию 1 (без поворота)
        when (exif.getAttributeInt("Orientation", 1)) {
            2 -> {
                matrix.setScale(-1.0f, 1.0f)
            }
            3 -> {
                matrix.setRotate(180f)
            }
            4 -> {
                matrix.setRotate(180f)
                matrix.postScale(-1.0f, 1.0f)
            }
            5 -> {
                matrix.setRotate(90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            6 -> {
                matrix.setRotate(90f)
            }
            7 -> {
                matrix.setRotate(-90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            8 -> {
                matrix.setRotate(-90f)
            }
            else -> return bmap
        }
        try {
            // The output takes the bounds of the transformed rectangle, so width and height swap
            // for the 90-degree cases. The filter flag smooths the resampling.
            bmRotated = Bitmap.createBitmap(bmap, 0, 0, bmap.width, bmap.height, matrix, true)
            // The input is recycled only after the copy succeeds. When an OutOfMemoryError occurs,
            // the input stays valid and null is returned.
            bmap.recycle()
        } catch (e: OutOfMemoryError) {
            loge("Bitmap-Utils", "Cannot rotate Bitmap: ${e.stackTraceToString()}")
            bmRotated = null
            return bmRotated
        }
        return bmRotated
    }

    /**
     * Scales when either side exceeds maxSize, to exactly maxSize wide and maxSize*extension high,
     * whatever the source ratio. For example, 3000x2000 with maxSize 1000 and extension 0.667
     * gives 1000x666, because toInt truncates. A JPEG round trip always follows, even when no
     * scaling happens.
     */
    @JvmStatic
    fun getResizedBitmap(image: Bitmap, maxSize: Int, sliderQuality: Int, extension: Float): Bitmap? {

        return try {
            var bitmap = image
            if (bitmap.width > maxSize || bitmap.height > maxSize) {
                bitmap = Bitmap.createScaledBitmap(bitmap, maxSize, (maxSize * extension).toInt(), true)
            }

            val outputStream = ByteArrayOutputStream()
            // sliderQuality follows Bitmap.compress: 0 to 100. JPEG drops alpha, so transparent
            // areas do not survive the round trip.
            bitmap.compress(Bitmap.CompressFormat.JPEG, sliderQuality, outputStream)
            val decoded = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()))
            decoded
        } catch (e: Exception) {
            loge("BitmapUtils", "getResizedBitmap Cannot resize Bitmap: ${e.stackTraceToString()}")
            null
        }
    }

    /**
     * Resizes only when both sides exceed maxSize, unlike getResizedBitmap, which reacts to either
     * side. It uses quality 100. For example, a 1200x800 image with maxSize 1000 is returned as
     * the same instance.
     */
    fun getResizedDecodedBitmapIfNeed(image: Bitmap, maxSize: Int,  extension: Float): Bitmap? {

        return try {
            if (image.width > maxSize && image.height > maxSize) {
                getResizedBitmap(image, maxSize, 100, extension)
            } else {
                image
            }

        } catch (e: Exception) {
            loge("BitmapUtils", "resizeBitmapIfNeeded Cannot resize Bitmap: ${e.stackTraceToString()}")
            null
        }
    }

    /**
     * Same behavior as getBitmapFromPath: the result is EXIF-rotated, or null on failure.
     */
    fun loadBitmapFromPath(path: String): Bitmap? = getBitmapFromPath(path)

    /** The name the callers use; the ratio may come as an Int (integer width / height). */
    fun resizeBitmapIfNeeded(image: Bitmap, maxSize: Int, extension: Number): Bitmap? =
        getResizedDecodedBitmapIfNeed(image, maxSize, extension.toFloat())

    /**
     * Пересжимает изображение в JPEG
     * @param image исходный растр
     * @param quality качество сжатия
     */
    fun recompressJpeg(image: Bitmap, quality: Int): Bitmap? {
        // Keeps the size and only adds JPEG compression artifacts. A quality outside 0 to 100
        // makes compress throw, and the catch block returns null.
        return try {
            val output = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, quality, output)
            val decoded = BitmapFactory.decodeStream(ByteArrayInputStream(output.toByteArray()))
            decoded
        } catch (e: Exception) {
            loge("BitmapUtils", "Cannot resize Bitmap: ${e.stackTraceToString()}")
            null
        }
    }

    /**
     * Suspends until Coil finishes. A new ImageLoader is built on every call.
     */
    suspend fun getBimapByUrlWithCoil(context: Context, avatarUrl: String): Bitmap? {
        loge("BitmapUtils", "getBimapByUrlWithCoil imageUrl=$avatarUrl")
        return try {
            val loader = ImageLoader.Builder(context).build()
            val request = ImageRequest.Builder(context)
                .data(avatarUrl)
                .allowHardware(false) // Disable hardware bitmaps.
                .build()

            // Request the image to be loaded.
            val result = loader.execute(request).drawable
            // Disabling hardware bitmaps yields a software-backed bitmap. A null drawable, or one
            // that is not a BitmapDrawable, fails this cast, and the catch block returns null.
            return (result as BitmapDrawable).bitmap

        } catch (e: Exception) {
            loge("Bitmap-Utils", "Cannot get Bitmap from Coil: ${e.stackTraceToString()}")
            null
        }
    }

    /**
     * Создает пустое черное квадратное изображение
     * @param data задает размер изображения
     */
    fun createBlankBitmap(data: CameraBodyLayout): Bitmap {
        // The side length of the square comes from data.size.
        val canvasBitmap = data.size
        val bitmapRaw = Bitmap.createBitmap(canvasBitmap, canvasBitmap, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapRaw)
        val paint  = Paint(Paint.FILTER_BITMAP_FLAG).apply {}
        // Fills every pixel with opaque black.
        canvas.drawColor(Color.BLACK)
        canvas.drawBitmap(bitmapRaw, data.size.toFloat(), data.size.toFloat(), paint)

        return bitmapRaw

    }




    /**
     * Масштабирует растр до квадрата со стороной width
     * @param bitmap исходный растр
     * @param width ширина и высота выходного растра
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int): Bitmap {
        // The height equals width, so the aspect ratio is not kept: 400x300 scaled with width 200
        // becomes 200x200.
        return Bitmap.createScaledBitmap(bitmap, width, (width * 1f).toInt(), true)
    }

    /**
     * Вырезает изображение в указанной форме
     * @param bitmap исходный растр
     * @param dim радиус закругления углов для форм, отличных от RECTANGLE
     * @param pathShape указатель на форму
     */
    fun cropToShape(bitmap: Bitmap, dim : Int, pathShape: ConnectionWatchdog)  : Bitmap {
        // The paint color serves only as a mask. SRC_IN later keeps the mask's coverage and the
        // source's colors, so the gray never appears in the output.
        val color = Color.GRAY
        val paint = Paint().apply{
            isAntiAlias = true
            this.isFilterBitmap = true
            this.color = color
        }

        // ARGB_8888 keeps the alpha channel, so areas outside the mask end up transparent.
        val tempBitmap = Bitmap.createBitmap(bitmap.width , bitmap.height, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(tempBitmap)

        when(pathShape){
            ConnectionWatchdog.RECTANGLE -> {
                tempCanvas.drawCircle((bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(), (bitmap.width / 2).toFloat(), paint)
            }
            else -> {
                val rect = RectF(0f,0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // Covers the whole bitmap with corner radius dim. A dim of 0 gives sharp corners.
                tempCanvas.drawRoundRect(rect, dim.toFloat(), dim.toFloat(), paint)
            }
        }

        // From here on, source pixels are drawn only where the mask has alpha, and antialiasing
        // softens the edge.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        tempCanvas.drawBitmap(bitmap, 0f, 0f, paint)
        // The input is recycled, so only the returned bitmap may be used afterwards.
        bitmap.recycle()
        return tempBitmap
    }
}
