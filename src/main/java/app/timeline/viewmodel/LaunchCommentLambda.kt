/*
 * Adapts a string callback so that it launches ErrorToastLambda in the given scope. The string
 * argument itself is ignored.
 */
package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCommentLambda(
    private val scope: CoroutineScope,
    private val viewModel: BasePhotoActionViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        scope.launch { ErrorToastLambda(viewModel).invoke(this) }
    }
}
