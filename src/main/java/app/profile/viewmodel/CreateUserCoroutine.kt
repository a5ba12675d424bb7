/*
 * Creates the user profile from the view model's current UI state and handles each response of the
 * create flow. The state is copied into ProfileParams, and the use case's flow is collected by a
 * private collector. On success, it logs signup analytics and, in the caller's scope, starts
 * contact follows and signals ProfileCreated. On failure, it shows the error.
 */
package app.profile.viewmodel

import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerEvents.AppsFlyerEventListener
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject
import permissions.viewmodel.ProfileParams
import java.time.Instant

class CreateUserCoroutine(
    private val viewModel: ProfileInitViewModel
) {
    /**
     * Declared as an extension on CoroutineScope so the collector can launch its work in the
     * caller's scope. It suspends until the create flow finishes.
     */
    suspend fun CoroutineScope.run() {
        viewModel.refreshProfile(true)
        val s = viewModel.uiState.value
        // The params are taken after refreshProfile and act as a snapshot, so later UI changes
        // don't reach this request. Platform is fixed to android.
        val params = ProfileParams(
            loginMethod = s.loginMethod,
            profilePicLink = s.photoURL,
            username = s.username,
            fullName = s.displayName,
            acceptsSearchByUsername = s.acceptsSearchByUsername,
            platform = "android"
        )
        val flow = viewModel.useCases.createUser(params)
        val collector = CreateUserCollector(viewModel, params, this)
        flow.collect(collector)
    }

    private class CreateUserCollector(
        private val viewModel: ProfileInitViewModel,
        private val params: ProfileParams,
        private val scope: CoroutineScope
    ) : FlowCollector<Response<User>> {
        override suspend fun emit(value: Response<User>) {
            viewModel.processResponse(value, { newUser: User? ->
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    logSignupDone(viewModel, params)
                }
                // The follow work and the analytics launch run independently, so their order is
                // not fixed.
                scope.launch {
                    followContactsFromContact(viewModel, newUser!!)
                }
            }, { errorMessage: String ->
                scope.launch {
                    createUserFailure(viewModel, errorMessage)
                }
            })
        }

        private suspend fun logSignupDone(viewModel: ProfileInitViewModel, params: ProfileParams) {
            val context = viewModel.appContext
            AppsFlyerLib.getInstance()
                .logEvent(context, "SIGNUP_COMPLETED_INIT_PROFILE", null, AppsFlyerEventListener("SIGNUP_COMPLETED_INIT_PROFILE"))
            val uiState = viewModel.uiState.value
            val propObj = JSONObject()
            // Each flag is true for any text other than "", so text made only of spaces still
            // counts as present.
            propObj.put("Has avatar?", params.profilePicLink != "")
            propObj.put("Has username?", params.username != "")
            // The registration date is the device's current instant, in ISO-8601 form.
            propObj.put("Registration Date", Instant.now().toString())
            propObj.put("Accepted searched by username", params.acceptsSearchByUsername)
            propObj.put("Login Method", uiState.loginMethod)
            AnalyticsTracker.trackEvent("Init Profile setting Completed", eventProps = propObj)
        }

        private suspend fun followContactsFromContact(viewModel: ProfileInitViewModel, newUser: User) {
            val list = newUser.phNoArray
            // An explicitly empty phone list means there are no contacts to follow
            if (list == null || list.isNotEmpty()) {
                // A null list still starts the contact follow; only an empty list skips it.
                viewModel.launchMakeRealFollowFromContact(newUser)
            }
            // ProfileCreated is emitted whether or not a follow was started, and tryEmit does not
            // suspend.
            viewModel.eventBus.events.tryEmit(ProfileInitViewModel.ProfileEvent.ProfileCreated)
        }

        private suspend fun createUserFailure(viewModel: ProfileInitViewModel, errorMessage: String) {
            viewModel.showError(errorMessage, true)
        }
    }
}
