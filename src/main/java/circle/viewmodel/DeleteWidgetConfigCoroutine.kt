/*
 * Deletes one widget configuration through the repository, then reports the deletion to analytics
 * with a circle count.
 */
package circle.viewmodel

import logging.AppLogger
import app.tracking.AnalyticsTracker
import org.json.JSONObject

class DeleteWidgetConfigCoroutine(
    private val widgetConfigId: String,
    private val viewModel: CircleListViewModel
) {

    suspend operator fun invoke() {
        AppLogger.log("CircleListViewModel", "deleteWidgetConfig: $widgetConfigId}")
        viewModel.circleUseCases.widgetConfigsRepository.deleteWidgetConfig(widgetConfigId)
        val properties = JSONObject()
        // The count is read after the delete call returns, but whether it already excludes the
        // deleted circle depends on when the observer updates.
        val circles = viewModel.circlesObserver.itemsState.value.items
        properties.put("Circle #", circles.size)
        AnalyticsTracker.trackEvent(
            "Deleted circle",
            eventProps = properties
        )
    }
}
