/*
 * Provides a base view model whose helpers turn responses, errors, loading changes and
 * connectivity checks into UiEvent values emitted on ConfirmDialogController.sharedFlow. appState,
 * commonShareDataStore and appContext are lateinit and must be assigned before any helper that
 * reads them runs; only the user lookups check appState first. processResponse drives the loading
 * indicator and routes Success data or Error messages to caller callbacks, with showError emitting
 * the message events.
 */
package permissions.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.AppMessageType
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.data.model.AppState
import com.jalvivio.belrara.data.model.LocalWhatsUpConfig
import com.jalvivio.belrara.data.model.User
import app.helpers.ImageSaveException
import kotlinx.coroutines.launch

/** Debug logging hook; it does nothing in this build. */
internal fun log(tag: String, msg: String) {}

/** Sends dialog events to the screen through ConfirmDialogController's shared flow. */
object DialogEventSender {
    /**
     * send delegates here, so both names emit the same event and suspend for as long as emit does.
     */
    suspend fun show(event: UiEvent) = ConfirmDialogController.sharedFlow.emit(event)

    suspend fun send(event: UiEvent) = show(event)
}

open class BaseViewModel : ViewModel() {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; only getUser2
     * checks isInitialized first.
     */
    lateinit var appState: AppState
    lateinit var commonShareDataStore: CommonShareDataStore
    /**
     * Needed for string resources and the connectivity service, so it must be set before
     * showErrorUnexpected, hasNetworkConnection or an ImageSaveException that has no message.
     */
    lateinit var appContext: Context


    /**
     * Each instance reads the flow from ConfirmDialogController at construction, and every helper
     * below emits through it.
     */
    val stateEmitter = ConfirmDialogController.sharedFlow

    val confirmDialogController = DialogEventSender

    init {
        log("BaseViewModel", "Initialize BaseViewModel-${hashCode()}")
    }

    /**
     * Returns null instead of throwing while appState is unassigned; getUser and the user property
     * both route here.
     */
    fun getUser2(): User? {
        return if (this::appState.isInitialized) appState.user else null
    }

    fun getUser(): User? = getUser2()

    /**
     * An empty msg emits nothing, even for an ImageSaveException. An ImageSaveException emits one
     * ShowMessage with its own message or the generic string. Any other case emits an error
     * ShowDialog titled msg with no buttons when showDialog is true, then always a ShowMessage
     * with msg.
     */
    suspend fun showError(
        msg: String = "An Unexpected Error Occurred",
        showDialog: Boolean = false,
        exception: Exception? = null
    ) {
        log("Error", msg)
        if (msg.isNotEmpty()) {
            if (exception is ImageSaveException) {
                stateEmitter.emit(
                    UiEvent.ShowMessage(exception.message ?: appContext.getString(R.string.generic_error_message))
                )
            } else {
                if (showDialog) {
                    stateEmitter.emit(
                        UiEvent.ShowDialog(msg, buttons = emptyList(), messageType = AppMessageType.ERROR)
                    )
                }

                stateEmitter.emit(UiEvent.ShowMessage(msg))
            }
        }
    }


    suspend fun emitSuccessState(message: String) {
        log("emitSuccessState", "message: $message, isPopup: ${false}")
        stateEmitter.emit(UiEvent.ShowMessage(message))
    }


    suspend fun emitLoadingState(isLoading: Boolean) {
        log("emitLoadingState", "$isLoading")
        stateEmitter.emit(UiEvent.LoadingState(isLoading = isLoading))
    }

    /**
     * silent suppresses only LoadingState events, so an Error with silent=true still reaches
     * showError when showErrorDialog is true.
     */
    suspend fun <T> processResponse(
        response: Response<T>,
        onSuccess: (T?) -> Unit = {},
        onError: (String) -> Unit = {},
        silent: Boolean = false,
        showErrorDialog: Boolean = true
    ) {
        when (response) {
            is Response.Loading -> {
                if (silent) return
                emitLoadingState(true)
            }

            is Response.Success -> {
                // The loading event is emitted before the callback runs, so the indicator is
                // cleared before onSuccess sees the data.
                if (silent.not()) emitLoadingState(false)
                onSuccess.invoke(response.data)
            }

            is Response.Error -> {
                if (silent.not()) emitLoadingState(false)
                // Example with defaults: Error("x") emits LoadingState(false), then
                // ShowMessage("x") with no dialog because showDialog is left false, then calls
                // onError("x").
                if (showErrorDialog) showError(response.message, exception = response.exception)
                onError.invoke(response.message)
            }
        }
    }

    fun showErrorUnexpected() {
        // Launching lets non-suspending callers report; the events are emitted later, and never if
        // viewModelScope is cancelled first.
        viewModelScope.launch {
            showError(
                appContext.getString(R.string.unexpected_error_message),
                showDialog = true
            )
        }
    }


    /* Save the local WhatsUp config; every user has their own config */
    fun saveLocalWhatsUpConfig(currentUserId: String, isShowedWhatsUp: Boolean, isShowedReleaseWhatsUp: Boolean) {
        // The stored map is copied, the entry for currentUserId is added or replaced, and the
        // whole map is written back, so other users' entries survive.
        val updatedLocalWhatsUpConfig = commonShareDataStore.localWhatsUpConfig.toMutableMap()
        updatedLocalWhatsUpConfig[currentUserId] = LocalWhatsUpConfig(isShowedWhatsUp = isShowedWhatsUp, isShowedReleaseWhatsUp = isShowedReleaseWhatsUp)
        commonShareDataStore.localWhatsUpConfig = updatedLocalWhatsUpConfig
    }

    @SuppressLint("UseKtx")
    fun hasNetworkConnection(): Boolean {
        log("BaseViewModel", "hasNetworkConnection()")
        log("InternetHelper", "haveConnectivity()")
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any non-null active network returns true; its capabilities are not inspected.
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            // Connected to the internet
            return true
        } else {
            // The error is launched asynchronously, so false is returned before the dialog and
            // message are emitted.
            viewModelScope.launch {
                showError(appContext.getString(R.string.connect_internet), showDialog = true)
            }
        }
        return false
    }

    /**
     * The property's default getter name would clash on the JVM with the getUser() function, hence
     * the renamed getter.
     */
    @get:JvmName("sessionUser")
    val user: User? get() = getUser2()

    fun hasNetworkConnection2(): Boolean = hasNetworkConnection()

    /**
     * Only the callbacks are passed on, so silent stays false and showErrorDialog stays true.
     */
    suspend fun <T> processResponseWithDefaults(
        response: Response<T>,
        onSuccess: (T?) -> Unit,
        onError: (String) -> Unit = {}
    ) = processResponse(response, onSuccess, onError)

    /** Two-argument form; a trailing lambda is the success handler. */
    suspend fun <T> processResponseWithDefaults(response: Response<T>, validResponse: (T?) -> Unit) =
        processResponse(response, validResponse)

    /**
     * This extension compiles to the same parameters as the two-argument overload, so its JVM name
     * is changed.
     */
    @JvmName("processResponseWithDefaultsOf")
    suspend fun <T> Response<T>.processResponseWithDefaults(onSuccess: (T?) -> Unit = {}) =
        processResponse(this, onSuccess)
}

/**
 * Both accessors throw if the property is still unassigned.
 */
fun BaseViewModel.getAppContext(): Context = appContext

fun BaseViewModel.getAppState(): AppState = appState
