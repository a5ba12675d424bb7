/*
 * Keeps the phone-login form in a state flow and sends an OTP to the number built from the chosen
 * country's code and the typed digits. The screen changes the form through the update methods and
 * calls sendOtp, which stores the full number in state and then streams repository responses into
 * ResponseCollector. One-off events such as SentOtp go out through uiEffects. clearStates resets
 * the form and calls setupLocaleAndCountry again to pick a default country from the mobile
 * network.
 */
package app.login

import com.jalvivio.belrara.constants.Country
import com.jalvivio.belrara.constants.countriesList
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import permissions.viewmodel.BaseViewModel
import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class PhoneLoginViewModel(val authUseCases: AuthSession, val widgetDataStore: WidgetDataStore) : BaseViewModel() {
    /**
     * `state` points to this same mutable flow, so collectors of either see every update.
     */
    val stateFlow = MutableStateFlow(PhoneLoginState())

    val state = stateFlow

    override fun onCleared() {
    }

    /**
     * Launched in viewModelScope, so pending emits are cancelled when the view model is cleared.
     */
    val uiEffects = UiEffectChannel(viewModelScope)


    /**
     * The country defaults to Japan (code 81) until setupLocaleAndCountry finds a match, and
     * phNoWithCountryCode stays empty until sendOtp runs.
     */
    data class PhoneLoginState(
        val phoneNumber: String = "",
        val selectedCountry: Country = Country("jp", "81", "Japan"),
        val phNoWithCountryCode: String = "",
        val otpCode: String = ""
    )

    sealed class UiEvent {
        data class OnSendOtp(val activity: Activity) : UiEvent()

        data object SentOtp : UiEvent()
        data class OnVerify(val activity: Activity) : UiEvent()

        data object OnGoBack : UiEvent()
        data class OnSelectCountry(val country: Country) : UiEvent()
        data class OnInputPhoneNumber(val phNo: String) : UiEvent()
        data class OnInputOtp(val otp: String) : UiEvent()
    }

    class UiEffectChannel(private val scope: CoroutineScope) {
        private val _effects = MutableSharedFlow<UiEvent>()

        val flow = _effects

        /**
         * Each event gets its own coroutine, so the caller never suspends. A MutableSharedFlow
         * built with default arguments keeps no replay, so an event emitted while nobody collects
         * is lost.
         */
        fun emit(event: UiEvent) {
            scope.launch {
                _effects.emit(event)
            }
        }
    }


    // Maps a Firebase auth error text to a localized message; falls back to a generic one
    fun emitErrorFromFirebaseAuth(message: String) {
        // Keys are matched as case-insensitive substrings. The map is walked in insertion order
        // and a later match overwrites an earlier one, so a message containing both "TOO_SHORT"
        // and "CODE_EXPIRED" ends up with the expired-code text.
        val errorMap = mapOf(
            "TOO_SHORT" to appContext.getString(2131886473),
            "TOO_LONG" to appContext.getString(2131886473),
            "Invalid format" to appContext.getString(2131886472),
            "CODE_EXPIRED" to appContext.getString(2131886470),
            "VALIDATE_CODE_WRONG" to appContext.getString(2131886783),
            "OTP is invalid" to appContext.getString(2131886783)
        )
        // Used when no key matches.
        var errorMessage = appContext.getString(2131886634)
        errorMap.forEach { (key, value) ->
            if (message.lowercase().contains(key.lowercase())) {
                errorMessage = value
            }
        }
        viewModelScope.launch {
            showError(errorMessage)
        }
    }

    fun clearStates() {
        stateFlow.value = PhoneLoginState()
        setupLocaleAndCountry()
    }


    //Send OTP using authUseCases
    fun sendOtp(activity: Activity) {
        // With no connection it returns before any state change or loading signal.
        if (!hasNetworkConnection())
            return

        // Code "81" and number "9012345678" give "+819012345678". The digits are used as typed,
        // with no trimming.
        val phone = "+${state.value.selectedCountry.code}${state.value.phoneNumber}"

        stateFlow.update {
            it.copy(phNoWithCountryCode = phone)
        }

        viewModelScope.launch{
            emitLoadingState(true)
            // Runs until the repository flow completes, and each response goes through
            // ResponseCollector within this launch's scope.
            authUseCases.repository.sendOtp(activity, stateFlow.value.phNoWithCountryCode).collect(ResponseCollector(this, this@PhoneLoginViewModel))
        }//End Launch
    }

    fun updateSelectedCountry(country: Country) {
        stateFlow.update { it.copy(selectedCountry = country) }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        stateFlow.update { it.copy(phoneNumber = phoneNumber) }
    }

    // Verifies the typed code; the outcome arrives through the resend and error handlers.
    suspend fun verifyOtpCode(activity: Activity) {
        coroutineScope { VerifyOtpCoroutine(this@PhoneLoginViewModel, activity).invokeSuspend(this) }
    }

    fun setupLocaleAndCountry() {

        //Set phone auth ui locale
        val locale = Locale.getDefault().language.ifEmpty { "en" }
        authUseCases.auth.setLanguageCode(locale)
        authUseCases.auth.useAppLanguage()


        //Set Default country & country code
        stateFlow.update {
            // This runs inside the update lambda, which update may retry under concurrent writes,
            // so the lookup can happen more than once.
            val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkCountryIso = tm.networkCountryIso

            val deviceMainCountry = countriesList.firstOrNull { networkCountryIso.lowercase() == it.nameCode }

            // If no country matches the network ISO code, the current selection is kept.
            it.copy(selectedCountry = deviceMainCountry ?: stateFlow.value.selectedCountry)
        }

    }

}
