/*
 * Pairs a view with a flag deciding whether its padding is subtracted.
 */
package ui.size

import android.view.View

internal data class ViewResolver<T : View>(
  override val view: T,
  private val subtractPadding: Boolean,
) : ViewSizeResolver<T> {
  override fun isSubtractingPadding() = subtractPadding
}
