/*
 * Pushes a navigation destination into the UI effect's shared flow, suspending while subscribers
 * receive it.
 */
package app.location

import app.location.MapViewScreenViewModel.ScreenDestination
import app.location.MapViewScreenViewModel.UIEffect

suspend fun emitEffect(uiEffect: UIEffect, effect: ScreenDestination) = uiEffect.effectChannel.emit(effect)
