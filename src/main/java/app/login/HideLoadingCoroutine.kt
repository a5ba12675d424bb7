/*
 * Suspending wrapper that tells the view model to emit a not-loading state.
 */
package app.login

class HideLoadingCoroutine (
    private val viewModel: VerifyViewModel
){
    suspend fun invoke() {
        viewModel.emitLoadingState(isLoading = false)
    }
}
