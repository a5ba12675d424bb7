/*
 * Shows the given failure message through showError, with true as the second argument.
 */
package app.profile.viewmodel

class RetryAvatarUploadCoroutine(
    private val viewModel: ProfileInitViewModel,
    private val url: String
) {
    suspend fun run() {
        viewModel.showError(
            url, true
        )
    }
}
