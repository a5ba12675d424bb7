/*
 * Serves as a () -> Unit click handler: each invoke launches one coroutine in the given scope.
 * uiEffect is called inside that coroutine, so the channel current at that moment receives
 * OnShare.
 */
package sharephoto2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sharephoto.SharePhotoViewModel.EffectChannel
import sharephoto.SharePhotoViewModel.UiEffect

/** The picker's button action: sends the share effect from the button's own scope. */
class DrawMode(
    private val coroutineScope: CoroutineScope,
    private val uiEffect: () -> EffectChannel,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { uiEffect().emit(UiEffect.OnShare) }
    }
}
