/*
 * Holds the state for one stroke: the renderers, the two dirty rects that StrokeListener only
 * grows, and an input dispatcher whose listener is bound to this session.
 */
package brush

import android.graphics.Rect
import drawing.TouchEvent

internal class StrokeSession(
  val stampRenderer: StampRenderer,
  val resultBitmapUpdater: BrushRenderer,
  pointConnectionThreshold: Float,
) {
  /**
   * 新筆劃圖層的髒區域，記錄接下來需要更新的矩形範圍
   * 只會透過 [Rect.union] 擴大，不會縮減
   */
  val layerDirtyRect: Rect = Rect()
  val inputDispatcher =
    InputDispatcher(pointConnectionThreshold, PointerState(pointConnectionThreshold, StrokeListener(this)))
  val resultDirtyRect: Rect = Rect()
  val pointerState = TouchEvent()
}
