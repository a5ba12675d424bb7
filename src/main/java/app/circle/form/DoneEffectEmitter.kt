/*
 * Sends an OpenWidgetConfig effect carrying widgetConfigId through the channel that effects
 * returns.
 */
package app.circle.form

import circle.viewmodel.TargetCustomizeWidgetViewModel

suspend fun DoneEffectEmitter(
    effects: () -> TargetCustomizeWidgetViewModel.UiEffectChannel,
    widgetConfigId: String,
) {
    effects().emit(TargetCustomizeWidgetViewModel.WidgetEffect.OpenWidgetConfig(widgetConfigId))
}
