/*
 * Adapts a String?-to-Unit callback so each call launches CreateCircleCoroutine in the given scope
 * and returns without waiting for it.
 */
package circle.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widget.WidgetConfigParams

class CreateCircleWidgetCallback(
    private val scope: CoroutineScope,
    private val circle: WidgetConfigParams,
    private val viewModel: TargetCustomizeWidgetViewModel
) : Function1<String?, Unit> {
    override fun invoke(newWidgetId: String?) {
        scope.launch {
            // A null id becomes an empty name.
            CreateCircleCoroutine(viewModel, circle, newWidgetId.orEmpty()).run()
        }
    }
}
