/*
 * Used as a success callback: it starts a coroutine in the given scope that runs the circle update
 * for config id.
 */
package circle.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widget.WidgetConfigParams

/**
 * Passed to processResponse as the success callback for an update of the config [id].
 */
class UpdateCircleWidgetCallback(
    private val scope: CoroutineScope,
    private val circle: WidgetConfigParams,
    private val viewModel: TargetCustomizeWidgetViewModel,
    private val id: String
) : Function1<Boolean?, Unit> {
    /**
     * The Boolean is ignored, so null or false still starts the update.
     */
    override fun invoke(updated: Boolean?) {
        scope.launch {
            UpdateCircleCoroutine(viewModel, circle, id).run()
        }
    }
}
