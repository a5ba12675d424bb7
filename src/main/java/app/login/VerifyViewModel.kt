/*
 * Drives login verification: it toggles a loading flag through small coroutine wrappers, starts
 * LINE token verification, and turns a sign-in result into profile data. On success it records an
 * already-verified login state, publishes the user's name, photo and provider to the shared
 * profile holder, and saves the current user's ID to the widget data store.
 */
package app.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.linecorp.linesdk.LineProfile
import app.auth.AuthSession
import app.profile3.ProfileStateHolder
import com.google.firebase.auth.AuthResult
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel

class VerifyViewModel(
    val authUseCases: AuthSession,
    private val widgetDataStore: WidgetDataStore,
    private val initProfileDataHolder: ProfileStateHolder
) : BaseViewModel() {


    /**
     * Logs creation with hashCode so separate instances can be told apart in the log; onCleared
     * logs the matching teardown.
     */
    init {
        professionalLog(tag = "VerifyViewModel", msg = "Initialize VerifyViewModel-${hashCode()}")
    }

    override fun onCleared() {
        professionalLog(tag = "VerifyViewModel", msg = "De-initialization: VerifyViewModel-${hashCode()}")

    }

    fun hideLoading() {
        // Launched in viewModelScope, so a pending loading update is cancelled once the view model
        // is cleared.
        viewModelScope.launch { HideLoadingCoroutine(this@VerifyViewModel).invoke() }
    }

    fun onLoginSuccess(displayName: String, photoURL: String, providerID: String) {
        professionalLog(
            tag = "VerifyViewModel",
            msg = "onLoginViaFirebaseProviderSuccess $displayName, $photoURL, $providerID"
        )
        // The login state effect runs in GlobalScope on the IO dispatcher, so it is not cancelled
        // with viewModelScope, and this method does not wait for it.
        GlobalScope.launch(Dispatchers.IO) {
            LoginStateEffect(AccountStatus.ALREADY_VERIFIED).invoke()
        }

        initProfileDataHolder.state.value = ProfileStateHolder.State(displayName, photoURL, providerID)

        // The user ID is saved only when the auth session has a current user; with none, nothing
        // is stored.
        authUseCases.auth.currentUser?.let { widgetDataStore.saveUid(it.uid) }
    }

    // Reports a failed provider sign-in to the user.
    fun onLoginFailed() {
        showErrorUnexpected()
    }

    // Trades the LINE access token for a Firebase sign-in; the result is handled by the coroutine.
    fun verifyLineAuthToken(profile: LineProfile, accessToken: String, activity: Activity) {
        // The launched coroutine's own scope is passed to invoke, so the success and error
        // handlers launch as children of viewModelScope.
        viewModelScope.launch { VerifyLineAuthTokenCoroutine(this@VerifyViewModel, profile, accessToken, activity).invoke(this) }
    }

    fun showLoading() {
        viewModelScope.launch { ShowLoadingCoroutine(this@VerifyViewModel).invoke() }
    }

    fun handleAuthResult(result: AuthResult, providerID: String) {
        // A result with no user is treated as a failure. A null name or photo becomes an empty
        // string, so a user without a photo yields an empty photoURL.
        val user = result.user
        if (user != null) {
            onLoginSuccess(
                user.displayName ?: "",
                (user.photoUrl ?: "").toString(),
                providerID
            )
        } else showErrorUnexpected()
    }
}
