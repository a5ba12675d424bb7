/*
 * Runs after a circle is created. It logs, tracks a "Created circle" event with the send-to type,
 * member count and current circle count, then emits WidgetDone with the given name and a success
 * state before resetting the view model.
 */
package circle.viewmodel

import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.R
import org.json.JSONObject
import widget.WidgetConfigParams

class CreateCircleCoroutine(
    private val viewModel: TargetCustomizeWidgetViewModel,
    private val circle: WidgetConfigParams,
    private val name: String
) {
    suspend fun run() {
        logging.AppLogger.d("TargetCustomizeWidgetViewModel", "Create success")
        AnalyticsTracker.trackEvent("Created circle", null, JSONObject().apply {
            put("Circle send to type", circle.fromType)
            put("Circle member #", circle.friendIds.size)
        }, JSONObject().apply {
            // The circle count comes from the observer's items as they are when this runs.
            put("Circle #", viewModel.circlesObserver.itemsState.value.items.size)
        })
        viewModel.uiEffects.emit(TargetCustomizeWidgetViewModel.WidgetEffect.WidgetDone(name))
        viewModel.emitSuccessState(viewModel.appContext.getString(R.string.wallet_deleted))
        viewModel.resetState()
    }
}
