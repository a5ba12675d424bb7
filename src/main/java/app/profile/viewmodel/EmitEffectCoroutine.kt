package app.profile.viewmodel

/**
 * Emit an effect to the holder's effect flow
 */
internal suspend fun emitEffect(scope: CalendarDetailViewModel.EffectChannelHolder, effect: CalendarDetailViewModel.UiEffect) {
    // The flow has no buffer and no replay, so this suspends until every current collector takes
    // the effect, and is lost if none is collecting.
    scope.mutableEffects.emit(effect)
}
