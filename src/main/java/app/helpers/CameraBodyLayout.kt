package app.helpers

/** The side, in pixels, of the square bitmap that BitmapUtils.createBlankBitmap makes. */
class CameraBodyLayout(val size: Int)
