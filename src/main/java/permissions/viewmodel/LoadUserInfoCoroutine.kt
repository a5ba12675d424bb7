/*
 * Loads the signed-in user's profile into the view model's app state and mirrors two values into
 * the widget data store. It returns early when there is no current user. On Success it marks the
 * app state initiated even when the data is null, then stores the user and their daily-challenge
 * notification flag, and saves the uid.
 */
package permissions.viewmodel

import com.jalvivio.belrara.constants.Response

class LoadUserInfoCoroutine(
    private val viewModel: PrivateViewModel
) {
    suspend operator fun invoke() {
        log("PrivateViewModel", "loadUserInfo()")
        val currentUser = viewModel.authUseCases.auth.currentUser ?: run {
            log("PrivateViewModel", "UID NOT FOUND!!!!!")
            return
        }
        // An Error is only logged; appState is left unchanged and is not marked initiated.
        when (val response = viewModel.userUseCase.getUserById(currentUser.uid)) {
            is Response.Success -> {
                (viewModel.appState).setIsInitiated(true)
                response.data?.let {
                    (viewModel.appState).setUser(it)

                    viewModel.widgetDataStore.saveIsSkipDailyChallengeNotification(
                        it.skipNotificationDailyChallenge ?: false
                    )
                }

                log("PrivateViewModel", "setUserForAppState()")
                // currentUser is read again after the suspending lookup, so the uid saved is
                // whoever is signed in then, and nothing is saved if that is null.
                if (viewModel.authUseCases.auth.currentUser != null)
                    viewModel.widgetDataStore.saveUid(viewModel.authUseCases.auth.currentUser!!.uid)
            }

            is Response.Error -> {
                log("PrivateViewModel", response.message)
            }

            is Response.Loading -> {}
        }
    }
}
