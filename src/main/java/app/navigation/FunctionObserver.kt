/*
 * Wraps AuthStateChangeHandler as a LiveData Observer whose equality and hash follow the wrapped
 * handler.
 */
package app.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: AuthStateChangeHandler): Observer<Boolean>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Boolean) {
    function.invoke(value)
  }

  /**
   * Equal to any FunctionAdapter observer whose delegate equals the handler, which matches
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    var equality = false
    if (other is Observer<*> && other is FunctionAdapter) {
      equality = function == other.getFunctionDelegate()
    }
    return equality
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }
}
