/*
 * Bridges a view's pre-draw callback to a suspended coroutine. On each pre-draw it asks the
 * ViewSizeResolver for a size; at the first non-null one it unregisters and resumes the
 * continuation with that size.
 */
package ui.size

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for a pre-draw pass in which the view's size can be read, then resumes with it once and
 * takes itself off the observer.
 */
internal class DimensionResolver<T : View>(
  private val resolver: ViewSizeResolver<T>,
  private val viewTreeObserver: ViewTreeObserver,
  private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
  private var isResumed = false

  override fun onPreDraw(): Boolean {
    val size = resolver.size
    if (size != null) {
      resolver.removePreDrawListenerSafe(viewTreeObserver, this)
      // Guards against a second resume, which a CancellableContinuation rejects, if another
      // pre-draw arrives before the removal takes effect.
      if (!isResumed) {
        isResumed = true
        continuation.resume(size)
      }
    }
    // Returning true lets the frame draw even while the size is still unknown.
    return true
  }
}
