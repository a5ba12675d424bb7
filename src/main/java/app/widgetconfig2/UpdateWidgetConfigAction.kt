/*
 * Updates an existing widget config from params and emits the result to a flow collector. A
 * missing id is rejected with a localized error before the store is touched. Otherwise the update
 * goes to the store as a map keyed by field name, and any exception is logged and turned into a
 * localized generic error.
 */
package app.widgetconfig2

import android.util.Log
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import widget.WidgetConfigParams

class UpdateWidgetConfigAction(
    private val params: WidgetConfigParams,
    private val useCases: WidgetConfigUseCases,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Response<Boolean>>,
    ) {
        AppLogger.d(TAG, "updateWidgetConfig(params=$params)")
        try {
            val configId = params.id
            if (configId.isEmpty()) {
                val message = useCases.context.getString(R.string.error_widget_config_empty)
                collector.emit(Response.Error(message))
                return
            }
            // Only these four keys are sent, with the id passed separately; null values stay in
            // the map.
            val data = mutableMapOf<String, Any?>(
                "ownerId" to params.ownerId,
                "friendIds" to params.friendIds,
                "widgetName" to params.widgetName,
                "fromType" to params.fromType,
            )
            val result = useCases.widgetConfigsRepository.updateWidgetConfig(configId, data)
            // The store's Boolean is wrapped as Success even when false, so callers must check the
            // value.
            collector.emit(Response.Success(result))
        } catch (ex: Exception) {
            Log.e(TAG, "updateWidgetConfig FAIL: ${ex.stackTraceToString()}")
            val message = useCases.context.getString(R.string.msg_something_went_wrong)
            collector.emit(Response.Error(message))
        }
    }

    companion object {
        private const val TAG = "WidgetConfigUseCases"
    }
}
