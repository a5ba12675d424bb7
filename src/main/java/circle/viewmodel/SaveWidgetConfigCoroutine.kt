/*
 * Builds WidgetConfigParams from the view model's current form state and saves it, updating when
 * an existing widget id is set and creating otherwise. Each action is invoked with a
 * FlowCollector. Every response the action emits goes to viewModel.processResponse together with a
 * callback: CreateCircleWidgetCallback for creation, or UpdateCircleWidgetCallback with the
 * existing id for updates. The scope passed to run is handed through to those callbacks.
 */
package circle.viewmodel

import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import widget.WidgetConfigParams
import app.widgetconfig2.CreateWidgetConfigAction
import app.widgetconfig2.UpdateWidgetConfigAction

class SaveWidgetConfigCoroutine(
    private val viewModel: TargetCustomizeWidgetViewModel,
    private val user: User
) {
    suspend fun run(scope: CoroutineScope) {
        // This snapshot is read before setFormValid(true), and the validity check and all saved
        // fields come from it.
        val currentState = viewModel.mutableState.value
        viewModel.setFormValid(true)
        logging.AppLogger.d("TargetCustomizeWidgetViewModel", "saveWidgetConfig: " + currentState.existingWidgetConfigId)
        
        // An invalid form shows the generic error and saves nothing.
        if (!currentState.isValidForm) {
            viewModel.showError(viewModel.appContext.getString(R.string.something_went_wrong_please_try_again), true)
            return
        }
        
        val id = currentState.existingWidgetConfigId
        val name = currentState.circleConfigName
        val fromType = currentState.circleConfigFromType
        val friendIds = currentState.circleSelectedFriendData.map { it.id }
        val circle = WidgetConfigParams(id, name, fromType, friendIds, user.id)
        val useCases = viewModel.circleUseCases
        
        // Any non-empty existing id, such as "42", takes the update path, while an empty id
        // creates a new circle.
        if (viewModel.uiState.value.existingWidgetConfigId.length != 0) {
            val action = UpdateWidgetConfigAction(circle, useCases)
            action.invoke(SaveWidgetConfigUpdateCollector(scope, circle, viewModel, id))
        } else {
            val action = CreateWidgetConfigAction(circle, useCases)
            action.invoke(SaveWidgetConfigCreateCollector(scope, circle, viewModel))
        }
    }
    
    /**
     * Creation responses carry a String, and each one is forwarded with a new
     * CreateCircleWidgetCallback.
     */
    class SaveWidgetConfigCreateCollector(
        private val scope: CoroutineScope,
        private val circle: WidgetConfigParams,
        private val viewModel: TargetCustomizeWidgetViewModel
    ) : FlowCollector<Response<String>> {
        override suspend fun emit(value: Response<String>) {
            viewModel.processResponse(value, CreateCircleWidgetCallback(scope, circle, viewModel))
        }
    }
    
    /**
     * Passes each update response to processResponse together with an UpdateCircleWidgetCallback carrying the
     * existing id.
     */
    class SaveWidgetConfigUpdateCollector(
        private val scope: CoroutineScope,
        private val circle: WidgetConfigParams,
        private val viewModel: TargetCustomizeWidgetViewModel,
        private val id: String
    ) : FlowCollector<Response<Boolean>> {
        override suspend fun emit(value: Response<Boolean>) {
            viewModel.processResponse(value, UpdateCircleWidgetCallback(scope, circle, viewModel, id))
        }
    }
}
