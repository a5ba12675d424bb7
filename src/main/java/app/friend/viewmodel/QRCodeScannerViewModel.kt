package app.friend.viewmodel

import android.content.Context
import android.graphics.Rect
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.qrcode.ScanResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel
import usecase.UserUseCase

class QRCodeScannerViewModel(val userUseCase: UserUseCase) : BaseViewModel() {

    internal val scannerView = mutableStateOf<DecoratedBarcodeView?>(null)
    /**
     * Stays zero-sized until the scanner has started.
     */
    internal val framingRect = mutableStateOf(Rect(0, 0, 0, 0))
    internal val scannerReady = mutableStateOf(false)
    internal val eventChannel = MutableSharedFlow<ScanResult>()

    /** Scanned users, for the screen to open. */
    val scanResults: Flow<ScanResult> = eventChannel

    init {
        Log.d("QRCodeScannerViewModel", "Initialize QRCodeScannerViewModel-${hashCode()}")
    }

    override fun onCleared() {
        Log.d("QRCodeScannerViewModel", "De-initialization: QRCodeScannerViewModel-${hashCode()}")
    }

    /**
     * Clearing scannerView lets the next scanner init build a new view instead of reusing the old
     * one.
     */
    fun resetState() {
        scannerView.value = null
        framingRect.value = Rect(0, 0, 0, 0)
        scannerReady.value = false
    }

    /** Sends [result] to the screen's result collector. */
    fun updateScanResult(result: ScanResult) {
        viewModelScope.launch { eventChannel.emit(result) }
    }

    fun onEvent(event: ScanResult) {
        Log.d("QRCodeScannerViewModel", "emitEvent(event=$event)")
        // Events other than these three are ignored.
        when (event) {
            is ScanResult.ScanResume -> resumeScanner()
            is ScanResult.ScanReset -> pauseScanner()
            is ScanResult.ScanUri -> {
                Log.d("QRCodeScannerViewModel", "verifyImageUri(imageUri=${event.uri})")
                viewModelScope.launch(Dispatchers.IO) {
                    VerifyImageUriCoroutine(this@QRCodeScannerViewModel, event.uri)()
                }
            }

            else -> Unit
        }
    }

    /**
     * Called from the scan hint below the camera view. Nothing in the screen gives it an image (the
     * picked images come through [onEvent] as [ScanResult.ScanUri]), so it only logs the tap.
     */
    fun uploadImage() {
        Log.d("QRCodeScannerViewModel", "uploadImage()")
    }

    /** Builds the camera scanner view once the camera may be used. */
    fun initScanner(context: Context) {
        viewModelScope.launch { InitScannerCoroutine(this@QRCodeScannerViewModel, context)() }
    }

    fun pauseScanner() {
        Log.d("QRCodeScannerViewModel", "pauseScanner()")
        // Does nothing if no scanner view has been built yet.
        viewModelScope.launch { scannerView.value?.pause() }
    }

    fun resumeScanner() {
        Log.d("QRCodeScannerViewModel", "resumeScanner()")
        viewModelScope.launch { scannerView.value?.resume() }
    }

    /** Stops reading frames while a scanned code is checked, so one code is not checked twice. */
    internal fun onVerifyStarted() = pauseScanner()

    /** Reads frames again once the check is over. */
    internal fun onVerifyFinished() = resumeScanner()

    internal suspend fun verifyUser(userId: String?) {
        Log.d("QRCodeScannerViewModel", "verifyUser(userId=$userId)")
        // Returns right after launching and does not wait for verification to finish.
        viewModelScope.launch(Dispatchers.IO) {
            VerifyUserCoroutine(this@QRCodeScannerViewModel, userId)()
        }
    }
}
