/*
 * Passes each hide-flow response, which may be null, to the view model's default response
 * handling. Success goes to PhotoCommentEnableHandler and failure goes to LaunchCommentLambda, and
 * both are given the scope held here.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HidePhotoResponseCollector(
    private val scope: CoroutineScope,
    private val viewModel: BasePhotoActionViewModel
) : FlowCollector<Response<Boolean>?> {
    override suspend fun emit(value: Response<Boolean>?) {
        viewModel.processResponseWithDefaults(
            response = value,
            onSuccess = PhotoCommentEnableHandler(
                scope,
                viewModel
            ),
            onError = LaunchCommentLambda(scope, viewModel)
        )
    }
}
