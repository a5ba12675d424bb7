/*
 * Reports a failed contact-request toggle by calling showError with no arguments.
 */
package friendsearch

class ShowHowToAddWidgetAfterToggleContinuation(
    private val viewModel: FriendSearchContactViewModel
) {
    suspend fun invoke() {
        viewModel.showError()
    }
}
