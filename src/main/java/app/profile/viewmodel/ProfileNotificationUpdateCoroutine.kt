/*
 * Forwards one message to the view model's showError, passing true.
 */
package app.profile.viewmodel

internal class ProfileNotificationUpdateCoroutine(
    private val viewModel: ProfileNotificationSettingViewModel,
    private val msg: String
) {
    suspend fun run() {
        viewModel.showError(msg,true)
    }
}
