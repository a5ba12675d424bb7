package brush

import android.graphics.Bitmap

/**
 * 圖像數據總憑單：
 * 這裡裝著「底稿」、「新軌跡」和「成品」的 Bitmap 本體。
 */
class BrushToolBitmaps(
  val layerBitmap: Bitmap,
  val strokeBitmap: Bitmap,
  val resultBitmap: Bitmap,
)
