/*
 * Suspending wrapper that tells the view model to emit a loading state.
 */
package app.login

class ShowLoadingCoroutine (
    private val viewModel: VerifyViewModel
){
    suspend fun invoke() {
        viewModel.emitLoadingState(isLoading = true)
    }
}
