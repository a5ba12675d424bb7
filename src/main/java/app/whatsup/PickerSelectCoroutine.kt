/*
 * Emits GoToExplanationScreen on the effect channel of the holder that sessionProvider returns.
 */
package app.whatsup

import whatsup.viewmodel.WhatsUpFromMeViewModel

suspend fun pickerSelectCoroutine(sessionProvider: () -> WhatsUpFromMeViewModel.EffectChannelHolder) {
    sessionProvider().effectChannel.emit(WhatsUpFromMeViewModel.WhatsUpFromMeEvent.GoToExplanationScreen)
}
