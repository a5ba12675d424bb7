package ui.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/** Resolve the size of a [View]. */
internal sealed interface ViewSizeResolver<T : View> : SizeResolver {

  /* The view to resolve the size of. */
  val view: T

  /* The size of the view, or null if it can't be resolved without measuring. */
  val size: Size?
    get() {
      val width = width ?: return null
      val height = height ?: return null
      return Size(width, height)
    }

  val width: Dimension?
    get() {
      val layoutParams = view.layoutParams
      // Missing layout params count as MATCH_PARENT, so only the measured width can decide the
      // result.
      val paramWidth = layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
      val viewWidth = view.width
      val padding = if (isSubtractingPadding()) view.paddingLeft + view.paddingRight else 0
      return resolveLength(paramWidth, viewWidth, padding)
    }

  val height: Dimension?
    get() {
      val layoutParams = view.layoutParams
      val paramHeight = layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
      val viewHeight = view.height
      val padding = if (isSubtractingPadding()) view.paddingTop + view.paddingBottom else 0
      return resolveLength(paramHeight, viewHeight, padding)
    }

  fun isSubtractingPadding(): Boolean = true

  override suspend fun resolveSize(): Size {
    // Suspends until the next pre-draw pass only when the size can't be read right away.
    return size ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = DimensionResolver(this, viewTreeObserver, continuation)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // Cancelling detaches the listener so it does not stay registered on the observer.
        continuation.invokeOnCancellation {
            removePreDrawListenerSafe(viewTreeObserver, preDrawListener)
        }
    }
  }

  /**
   * Use the stored view tree observer to remove the pre draw listener if it is alive. If it is no
   * longer alive, then use the view's new view tree observer.
   */
  fun removePreDrawListenerSafe(
    viewTreeObserver: ViewTreeObserver,
    preDrawListener: ViewTreeObserver.OnPreDrawListener,
  ) {
    // An observer that is no longer alive can't be used, so removal goes through the view's
    // current observer.
    if (viewTreeObserver.isAlive) {
      viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    } else {
      view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }
  }

  companion object {
    /**
     * Returns null when neither the layout param nor the measured size exceeds the padding.
     */
    private fun resolveLength(paramSize: Int, viewSize: Int, padding: Int): Dimension? {
      return when {
        paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.OriginalSize
        // MATCH_PARENT and other non-positive values fail here and fall to the measured size, e.g.
        // 300 with padding 20 gives 280.
        paramSize - padding > 0 -> (paramSize - padding).px
        viewSize - padding > 0 -> (viewSize - padding).px
        else -> return null
      }
    }
  }
}
