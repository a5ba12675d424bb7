/*
 * Runs after a circle update succeeds. It logs, tracks an "Updated circle" event, then emits
 * WidgetDone with the given name and a success state before resetting the view model, in the same
 * order as the create path.
 */
package circle.viewmodel

import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.R
import org.json.JSONObject
import widget.WidgetConfigParams

class UpdateCircleCoroutine(
    private val viewModel: TargetCustomizeWidgetViewModel,
    private val circle: WidgetConfigParams,
    private val name: String
) {
    suspend fun run() {
        logging.AppLogger.d("TargetCustomizeWidgetViewModel", "Update success")
        // Records the circle's name, send-to type and member count.
        AnalyticsTracker.trackEvent("Updated circle", null, JSONObject().apply {
            put("Circle changed name", circle.widgetName)
            put("Circle send to type", circle.fromType)
            put("Circle member #", circle.friendIds.size)
        })
        viewModel.uiEffects.emit(TargetCustomizeWidgetViewModel.WidgetEffect.WidgetDone(name))
        viewModel.emitSuccessState(viewModel.appContext.getString(R.string.wallet_deleted))
        viewModel.resetState()
    }
}
