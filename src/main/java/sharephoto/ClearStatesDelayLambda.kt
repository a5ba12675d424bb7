/*
 * Waits 300 milliseconds when invoked as a suspend function, then resets the view model's state.
 */
package sharephoto

import kotlinx.coroutines.delay

class ClearStatesDelayLambda(private val viewModel: SharePhotoScreenBaseViewModel) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        delay(300)
        viewModel.resetState()
    }
}
