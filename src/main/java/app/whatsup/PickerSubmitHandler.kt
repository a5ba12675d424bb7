/*
 * Turns each submitted string into a FilterKeyWord event; every call launches its own coroutine in
 * scope, which fetches the holder from sessionProvider, then emits.
 */
package app.whatsup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import whatsup.viewmodel.WhatsUpFromMeViewModel

class PickerSubmitHandler(
    private val scope: CoroutineScope,
    private val sessionProvider: () -> WhatsUpFromMeViewModel.EffectChannelHolder
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        scope.launch {
            val session = sessionProvider()
            session.effectChannel.emit(WhatsUpFromMeViewModel.WhatsUpFromMeEvent.FilterKeyWord(it))
        }
    }
}
