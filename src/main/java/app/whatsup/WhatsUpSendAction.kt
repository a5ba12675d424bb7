/*
 * Sends a message to a user by emitting a send event on a view model's effect channel.
 */
package app.whatsup

import com.jalvivio.belrara.data.model.User
import whatsup.viewmodel.WhatsUpFromMeViewModel

suspend fun WhatsUpSendAction(
    whatsUpFromMeViewModelState: () -> WhatsUpFromMeViewModel.EffectChannelHolder,
    toUser: User,
    inputWhatsUpText: String
) {
    // The holder is looked up on each call, so the current channel is used.
    val effectChannelHolder = whatsUpFromMeViewModelState()

    // Emitting may suspend, so this function must be called from a coroutine.
    effectChannelHolder.effectChannel.emit(
        WhatsUpFromMeViewModel.WhatsUpFromMeEvent.SendWhatsUp(
            toUser,
            inputWhatsUpText
        )
    )
}
