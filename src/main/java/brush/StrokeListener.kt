package brush

import android.graphics.Rect
import drawing.TouchEvent

/**
 * 筆劃事件監聽器
 *
 * 收到移動與結束事件時，透過 StampRenderer 繪製並取得繪製範圍，
 * 再將範圍合併到 Session 的髒區域（`layerDirtyRect`、`resultDirtyRect`）。
 */
internal class StrokeListener(private val session: StrokeSession) : PointerListener {
  /**
   * 暫存區：
   * 用於接住 Stamp 傳出來的範圍，然後再合併到 Session 的髒區域。
   */
  private val scratchRect = Rect()

  override fun onBegin(event: TouchEvent) {}

  /**
   * render overwrites scratchRect on every event before it is unioned, so one Rect serves all
   * events and no earlier bounds carry over.
   */
  override fun onMove(event: TouchEvent) {
    // 繪製 Stamp，並取得繪製範圍
    session.stampRenderer.render(event, scratchRect)
    // 擴充圖層與結果的髒區域
    session.layerDirtyRect.union(scratchRect)
    session.resultDirtyRect.union(scratchRect)
  }

  /**
   * The end event grows only the result dirty area; the layer dirty area keeps what move events
   * added.
   */
  override fun onEnd(event: TouchEvent) {
    // 結束時只擴充結果的髒區域
    session.stampRenderer.render(event, scratchRect)
    session.resultDirtyRect.union(scratchRect)
  }
}
