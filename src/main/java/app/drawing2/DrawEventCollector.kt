/*
 * Reacts to share photo effects: opening the friend sheet picker calls reset on the gesture
 * transformer, and every other effect is ignored.
 */
package app.drawing2

import app.drawing4.GestureTransformer
import kotlinx.coroutines.flow.FlowCollector
import sharephoto.SharePhotoViewModel.UiEffect

class DrawEventCollector(
    private val gesture: GestureTransformer
) : FlowCollector<UiEffect> {

    override suspend fun emit(value: UiEffect) {
        when (value) {
            is UiEffect.OpenFriendSheetPicker -> {
                gesture.reset()
            }
            else -> {}
        }
    }
}
