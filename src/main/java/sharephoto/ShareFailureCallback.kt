/*
 * Turns a callback that takes a string into a coroutine launch of ShareFailureHandler, ignoring
 * the string argument.
 */
package sharephoto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShareFailureCallback(
  private val scope: CoroutineScope,
  private val viewModel: SharePhotoViewModel,
) : (String) -> Unit {
  override fun invoke(it: String) {
    scope.launch { ShareFailureHandler(viewModel).invoke() }
  }
}
