package app.location

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector

class PhotosResultCollector(
    private val viewModel: MapViewScreenViewModel
) : FlowCollector<Response> {

    /**
     * Each emitted response is routed to success or error handlers bound to this view model.
     */
    override suspend fun emit(value: Response) {
        viewModel.apply {
            processResponseWithDefaults(
                response = value,
                onSuccess = PhotoListHandler(this),
                onError = PhotoLoadErrorHandler(this)
            )
        }
    }
}
