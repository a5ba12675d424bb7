/*
 * Composites the layer and stroke bitmaps into the result bitmap, one rectangle at a time, by
 * drawing onto a Canvas that wraps the result. The opacity is read once, when the renderer is
 * built.
 */
package brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import drawing.BrushConfig
import kotlin.math.roundToInt

/**
 * 將圖層與筆劃合成到結果 Bitmap
 * 不透明度為 0 時不使用 Paint 繪製筆劃
 */
class BrushRenderer(
  brushToolBitmaps: BrushToolBitmaps,
  private val brushConfig: BrushConfig,
) {
  private val layerBitmap: Bitmap = brushToolBitmaps.layerBitmap
  private val strokeBitmap: Bitmap = brushToolBitmaps.strokeBitmap
  private val canvas: Canvas = Canvas(brushToolBitmaps.resultBitmap)
  /**
   * Opacity 0.5 gives an alpha of round(127.5) = 128.
   */
  private val paint: Paint? =
    if (brushConfig.opacity == 0f) null
    else Paint().apply { this.alpha = (brushConfig.opacity * 255).roundToInt() }

  /** 合成指定範圍；橡皮擦模式只繪製筆劃 */
  fun drawStroke(rect: Rect) =
    if (brushConfig.eraser) {
      canvas.drawBitmap(strokeBitmap, rect, rect, BrushPaints.base)
    } else {
      // The layer is drawn first so the stroke lands on top of it.
      canvas.drawBitmap(layerBitmap, rect, rect, BrushPaints.base)
      canvas.drawBitmap(strokeBitmap, rect, rect, paint)
    }
}
