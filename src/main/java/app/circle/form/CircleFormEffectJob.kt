package app.circle.form

import circle.viewmodel.TargetCustomizeWidgetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CircleFormEffectJob(
    viewModel: TargetCustomizeWidgetViewModel,
    scope: CoroutineScope,
    effects: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
    widgetConfigId: String,
    onDone: (widgetConfigId: String?) -> Unit,
    onBack: () -> Unit,
) {
    // With no network, neither the initial load nor effect collection happens.
    if (!viewModel.hasNetworkConnection()) return


    // Existing config: ask for it to be loaded
    if (viewModel.uiState.value.existingWidgetConfigId != "") {
        scope.launch { DoneEffectEmitter(effects, widgetConfigId) }
    }
    // collect suspends until the calling effect is cancelled.
    viewModel.uiEffects.effects.collect(EffectCollector(viewModel, onDone, onBack))
}
