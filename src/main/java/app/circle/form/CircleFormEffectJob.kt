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
    // Effects are collected offline too; EffectCollector skips the config load without network.


    // Existing config: ask for it to be loaded
    if (viewModel.uiState.value.existingWidgetConfigId != "") {
        scope.launch { DoneEffectEmitter(effects, widgetConfigId) }
    }
    // collect suspends until the calling effect is cancelled.
    viewModel.uiEffects.effects.collect(EffectCollector(viewModel, onDone, onBack))
}
