package app.login

/**
 * Runs after the LINE token check fails: the loading state is cleared so the buttons work again.
 */
class VerifyTokenFailureEffect(private val viewModel: VerifyViewModel) {
    suspend fun invoke() {
        viewModel.emitLoadingState(isLoading = false)
    }
}
