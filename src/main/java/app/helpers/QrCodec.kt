/*
 * Converts between text and QR code bitmaps with ZXing. Encoding builds a size-by-size bit matrix
 * and paints each module black or white into an ARGB bitmap. The nested decoder reads a bitmap's
 * pixels into a luminance source, binarizes it and returns the decoded text. The two directions
 * share no state.
 */
package app.helpers

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer

object  QrCodec {
    fun createQrBitmap(size: Int, data: String): Bitmap {
        // Any failure other than WriterException is wrapped in one, so callers catch a single
        // type.
        val bitMatrix: BitMatrix? = try {
            MultiFormatWriter()
                .encode(
                    data,
                    BarcodeFormat.QR_CODE,
                    size,
                    size
                )
        } catch (re: WriterException) {
            throw re
        } catch (ex: Exception) {
            throw WriterException(ex)
        }
        val width = bitMatrix!!.getWidth()
        val height = bitMatrix.getHeight()
        // Pixels fill row by row, so index is y times width plus x; with width 3, point (1, 2)
        // lands at 7.
        val pixels = IntArray(width * height)
        var offset = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[offset++] =
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    object QrDecoder {
        fun decodeQrBitmap(bitmap: Bitmap): String {
            try {
                val barcodeReader =
                    MultiFormatReader()
                // Below API Q the bitmap is read directly; otherwise its RGBA_F16 copy, whose
                // getPixels still yields ARGB ints.
                val pixels = IntArray(bitmap.width * bitmap.height)

                // copy pixel data from the Bitmap into the 'pixels' array
                val alternateImage =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) bitmap else bitmap.copy(
                        Bitmap.Config.RGBA_F16, true
                    )
                alternateImage.getPixels(
                    pixels,
                    0,
                    alternateImage.getWidth(),
                    0,
                    0,
                    alternateImage.getWidth(),
                    alternateImage.getHeight()
                )

                val source =
                    RGBLuminanceSource(alternateImage.getWidth(), alternateImage.getHeight(), pixels)

                val binaryBitmap =
                    BinaryBitmap(HybridBinarizer(source))

                // Null hints let MultiFormatReader try every format it supports, not only QR.
                val barcodeResult =
                    barcodeReader.decode(binaryBitmap, null)
                return barcodeResult.getText()
            } catch (e: Exception) {
                // an unreadable image yields an empty result
            }
            // Reached after any exception, including no code being found, so an empty string can
            // also mean an empty payload.
            return ""
        }
    }

}
