/*
 * Resolves a string resource through the application context and emits it as the view model's
 * success state.
 */
package friendsearch

class ShowToggleMessageContinuation(
    private val viewModel: FriendSearchContactViewModel,
    private val messageRes: Int
) {
    suspend operator fun invoke() {
        val message = viewModel.appContext.getString(messageRes)
        viewModel.emitSuccessState(message)
    }
}
