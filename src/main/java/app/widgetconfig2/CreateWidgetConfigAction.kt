/*
 * Creates a widget config from the given params and reports the outcome to a flow collector
 * instead of returning it. A non-empty id from the store is emitted as success and an empty id as
 * an error, while any exception is logged and emitted as a localized generic error.
 */
package app.widgetconfig2

import android.util.Log
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import widget.WidgetConfigParams

class CreateWidgetConfigAction(
    private val params: WidgetConfigParams,
    private val useCases: WidgetConfigUseCases,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Response<String>>,
    ) {
        AppLogger.d(TAG, "createWidgetConfig(params=$params)")
        try {
            val createdId: String = useCases.widgetConfigsRepository.createWidgetConfig(params)
            // An empty id counts as failure even though the store threw nothing.
            if (createdId.isEmpty()) {
                collector.emit(Response.Error("Cannot create new WidgetConfig"))
            } else {
                collector.emit(Response.Success(createdId))
            }
        } catch (ex: Exception) {
            Log.e(TAG, "createWidgetConfig FAIL: ${ex.stackTraceToString()}")
            val message = useCases.context.getString(R.string.msg_something_went_wrong)
            collector.emit(Response.Error(message))
        }
    }

    companion object {
        private const val TAG = "WidgetConfigUseCases"
    }
}
