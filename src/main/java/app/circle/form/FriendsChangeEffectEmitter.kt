/*
 * Emits FriendsChangeRelation so the collector refilters displayed friends against isFollowing
 * results.
 */
package app.circle.form

import circle.viewmodel.TargetCustomizeWidgetViewModel
import circle.viewmodel.TargetCustomizeWidgetViewModel.WidgetEffect

internal suspend fun FriendsChangeEffectEmitter(effects: () -> TargetCustomizeWidgetViewModel.UiEffectChannel) {
    effects().emit(WidgetEffect.FriendsChangeRelation)
}
