/*
 * Keeps the camera screen's state in uiState and turns its events into actions. Events sent
 * through eventBus, or emitted on events, reach onCameraEvent, which maps screen events to action
 * events on the effect's flow and passes the rest through unchanged. CameraManager callbacks set
 * in init write capture, recording, error and lens results back into uiState and eventBus.
 * bindCamera stores the lifecycle owner that switchCamera later rebinds to.
 */
package app.camera.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.camera.CameraManager
import app.camera.ImageCaptureCallback
import app.helpers.FileManager
import com.jalvivio.belrara.constants.CameraRatioMode
import dailychallenge.TodayChallengeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel

/**
 * Camera tab: photo, video and the two-shot REAL mode, for today's challenge and what's-up replies.
 * The screen sends CameraEvents through eventBus; they are turned here into the events that
 * CameraEventsEmitter acts on.
 */
class CameraViewModel(
    context: Context,
    val todayChallenge: TodayChallengeViewModel,
) : BaseViewModel() {

    enum class CameraMode { PHOTO, VIDEO, REAL }

    data class CameraUiState(
        val mode: CameraMode = CameraMode.PHOTO,
        @JvmField val frontImage: Bitmap? = null,
        @JvmField val backImage: Bitmap? = null,
        val cropRatio: CameraRatioMode = CameraRatioMode.MODE_4_3,
        val lensFacing: CameraManager.LensFacing = CameraManager.LensFacing.Back,
        val flashMode: Int = 0,
        val isRecording: Boolean = false,
        val isCapturing: Boolean = false,
        val isLoading: Boolean = false,
        val isProcessing: Boolean = false,
        val isCameraEnabled: Boolean = true,
        val isCameraPaused: Boolean = false,
        val isStreamVisible: Boolean = false,
        @JvmField val isReady: Boolean = false,
        val hasChallenge: Boolean = false,
        val countdownSeconds: Int = 0,
        val recordingProgress: Int = 0,
        @JvmField val previewUri: Uri? = null,
        @JvmField val thumbnailUri: Uri? = null,
    )

    /**
     * onCameraEvent translates screen events; action events, and screen events it does not name
     * such as ToggleFlash or SwitchCamera, go out unchanged for the emitter.
     */
    sealed class CameraEvent {
        // sent by the screen
        object TakePhoto : CameraEvent()
        object StartVideoRecording : CameraEvent()
        object StopVideoRecording : CameraEvent()
        object SwitchCamera : CameraEvent()
        object OpenGallery : CameraEvent()
        data class SelectCameraMode(val mode: CameraMode) : CameraEvent()
        object TimerStarted : CameraEvent()
        object TimerExpired : CameraEvent()
        object CaptureCompleted : CameraEvent()
        data class PhotosCaptured(
            val bitmap1: Bitmap,
            val bitmap2: Bitmap,
            val cameraRatioMode: CameraRatioMode,
        ) : CameraEvent()
        data class Captured(val bitmap: Bitmap?, val cameraRatioMode: CameraRatioMode) : CameraEvent()
        object ToggleFlash : CameraEvent()
        object SwitchCameraRatio : CameraEvent()
        object SwapPreviewImages : CameraEvent()
        object WhatsUpButtonShown : CameraEvent()
        object EntryPointsOpen : CameraEvent()
        object Enable : CameraEvent()
        object Disable : CameraEvent()
        object Request : CameraEvent()
        object Secondary : CameraEvent()
        object Switch : CameraEvent()
        object Update : CameraEvent()
        object Finished : CameraEvent()
        object Dismiss : CameraEvent()
        object BackClicked : CameraEvent()
        object DiscardCapturedImages : CameraEvent()
        class Initialize(val previewView: Boolean = false) : CameraEvent()

        // acted on by CameraEventsEmitter
        object Capture : CameraEvent()
        object CaptureVideo : CameraEvent()
        object StopFilterVideo : CameraEvent()
        object OpenCrop : CameraEvent()
        data class CameraModeChanged(val cameraMode: CameraMode) : CameraEvent()
        /**
         * bitmap is nullable because Captured may carry no image.
         */
        data class NavigateToSharePhotoScreen(
            val bitmap: Bitmap?,
            val cameraRatioMode: CameraRatioMode,
        ) : CameraEvent()
        data class NavigateToWhatsUpScreen(
            val bitmap1: Bitmap,
            val bitmap2: Bitmap,
            val cameraRatioMode: CameraRatioMode,
        ) : CameraEvent()
        /**
         * Also used for a saved video: init emits it with the file uri and a null bitmap.
         */
        data class BitmapGeneratedForSetWallpaper(val url: Uri, val bitmap: Bitmap?) : CameraEvent()
    }

    sealed class CameraUiEvent {
        object IncreaseIndex : CameraUiEvent()
    }

    /**
     * What the screen holds to send events; each one is handled on the view model scope.
     */
    inner class CameraUiEffect(private val scope: CoroutineScope) {
        /**
         * No replay and no buffer: emit suspends until every current collector has taken the
         * event, and an event emitted while nothing collects is lost.
         */
        private val _events = MutableSharedFlow<CameraEvent>()
        val events: SharedFlow<CameraEvent> = _events

        /**
         * Launches one coroutine per event, so callers outside coroutines never block, even while
         * emit waits on a slow collector.
         */
        fun send(event: CameraEvent) {
            scope.launch { onCameraEvent(event) }
        }

        /**
         * onEvent and dispatch behave exactly like send.
         */
        fun onEvent(event: CameraEvent) = send(event)

        fun dispatch(event: CameraEvent) = send(event)

        /**
         * Lets the screen call the effect with a CameraUiEvent; the when covers every case of the
         * sealed class.
         */
        operator fun invoke(event: CameraUiEvent) {
            when (event) {
                CameraUiEvent.IncreaseIndex -> send(CameraEvent.SwapPreviewImages)
            }
        }

        internal suspend fun emit(event: CameraEvent) = _events.emit(event)
    }

    /**
     * Public and mutable; the setters go through update. As a StateFlow it skips values equal to
     * the current one, so setting a flag to what it already holds notifies nobody.
     */
    val uiState = MutableStateFlow(CameraUiState())
    /**
     * Bound to viewModelScope, so events still in flight are cancelled when the view model is
     * cleared.
     */
    val eventBus = CameraUiEffect(viewModelScope)
    // The screen reads the effect through this field (see ReadStateLambda).
    @JvmField val state: CameraUiEffect = eventBus
    /**
     * A second way in: init collects it for the view model's lifetime and passes each value to
     * onCameraEvent, with the same no-buffer emit rule.
     */
    val events = MutableSharedFlow<CameraEvent>()
    val cameraManager = CameraManager(context, viewModelScope)
    /**
     * Read when each image arrives, not when the callback is set, so a change affects later
     * captures.
     */
    var isProfileCamera = false
    /**
     * The last owner given to bindCamera; while null, switchCamera flips the lens value without
     * rebinding.
     */
    private var boundOwner: LifecycleOwner? = null

    init {
        viewModelScope.launch { events.collect { onCameraEvent(it) } }
        cameraManager.onImageCaptured = { bitmap ->
            viewModelScope.launch { setCapturedCoroutine(isProfileCamera, bitmap) }
        }
        cameraManager.onProcessingChanged = { processing ->
            viewModelScope.launch { setProcessing(processing) }
        }
        // Updates uiState directly without launching, since update is atomic.
        cameraManager.onBusyChanged = { busy -> setCapturing(busy) }
        cameraManager.onVideoSaved = { uri ->
            viewModelScope.launch {
                // Recording is marked over before the video uri goes out with no bitmap.
                setRecording(false)
                eventBus.emit(CameraEvent.BitmapGeneratedForSetWallpaper(uri, null))
            }
        }
        // The error value is ignored; both busy flags drop at once, before the error coroutine
        // runs.
        cameraManager.onError = {
            setRecording(false)
            setCapturing(false)
            viewModelScope.launch { onErrorCoroutine() }
        }
        cameraManager.onProgress = { progress ->
            uiState.update { it.copy(recordingProgress = progress) }
        }
        // The int lens value is ignored; only the enum reaches uiState.
        cameraManager.onStateChanged = { _, lensFacing ->
            uiState.update { it.copy(lensFacing = lensFacing) }
        }
    }

    /**
     * Example: TakePhoto emits Capture for the emitter to collect, while an action event such as
     * Capture arriving here is re-emitted as it is.
     */
    private suspend fun onCameraEvent(event: CameraEvent) {
        when (event) {
            CameraEvent.TakePhoto -> eventBus.emit(CameraEvent.Capture)
            CameraEvent.StartVideoRecording -> eventBus.emit(CameraEvent.CaptureVideo)
            CameraEvent.StopVideoRecording -> eventBus.emit(CameraEvent.StopFilterVideo)
            CameraEvent.OpenGallery -> eventBus.emit(CameraEvent.OpenCrop)
            is CameraEvent.SelectCameraMode -> {
                // The argument is false only when switching to VIDEO during a recording and true
                // otherwise; CameraModeChanged is emitted in both cases.
                modeChangeCoroutine(event.mode != CameraMode.VIDEO || !uiState.value.isRecording)
                eventBus.emit(CameraEvent.CameraModeChanged(event.mode))
            }
            // REAL mode: after the first shot the other lens takes the second one when the timer ends.
            CameraEvent.TimerStarted -> switchCamera()
            CameraEvent.TimerExpired -> eventBus.emit(CameraEvent.Capture)
            is CameraEvent.PhotosCaptured -> eventBus.emit(
                CameraEvent.NavigateToWhatsUpScreen(event.bitmap1, event.bitmap2, event.cameraRatioMode)
            )
            is CameraEvent.Captured -> eventBus.emit(
                CameraEvent.NavigateToSharePhotoScreen(event.bitmap, event.cameraRatioMode)
            )
            // Dismiss and Finished both leave the screen through BackClicked.
            CameraEvent.Dismiss, CameraEvent.Finished -> eventBus.emit(CameraEvent.BackClicked)
            CameraEvent.Secondary -> eventBus.emit(CameraEvent.DiscardCapturedImages)
            CameraEvent.Switch -> eventBus.emit(CameraEvent.SwitchCamera)
            CameraEvent.Update -> eventBus.emit(CameraEvent.SwitchCameraRatio)
            CameraEvent.Request, CameraEvent.WhatsUpButtonShown -> eventBus.emit(CameraEvent.EntryPointsOpen)
            // Enable and Disable only change uiState; nothing is emitted.
            CameraEvent.Enable -> setCameraEnabled(true)
            CameraEvent.Disable -> setCameraEnabled(false)
            else -> eventBus.emit(event)
        }
    }

    /**
     * Records the owner first so a later switchCamera can rebind. The provider future completes on
     * the main executor; the selector follows lensFacing and the use cases follow whether the mode
     * is VIDEO. Any failure, whether getting the provider or binding, goes to onErrorCoroutine and
     * camera keeps its previous value.
     */
    fun bindCamera(lifecycleOwner: LifecycleOwner) {
        boundOwner = lifecycleOwner
        val context = cameraManager.context
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                // 0 selects the front camera and any other value the back one, matching
                // switchCamera's toggle.
                val selector = if (cameraManager.lensFacing == 0) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                cameraManager.cameraSelector = selector
                val useCases = CameraManager.getCameraUseCase(
                    cameraManager, uiState.value.mode == CameraMode.VIDEO
                )
                // Releases every use case bound before, including another owner's, so only this
                // set stays bound.
                provider.unbindAll()
                cameraManager.camera = provider.bindToLifecycle(lifecycleOwner, selector, useCases)
            } catch (e: Exception) {
                viewModelScope.launch { onErrorCoroutine() }
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun setFlash() {
        // Toggles between 0 and 1; any other value goes to 0.
        uiState.update { it.copy(flashMode = if (it.flashMode == 0) 1 else 0) }
    }

    fun setLoading(isLoading: Boolean) {
        uiState.update { it.copy(isLoading = isLoading) }
    }

    fun setProcessing(isProcessing: Boolean) {
        uiState.update { it.copy(isProcessing = isProcessing) }
    }

    fun setCapturing(isCapturing: Boolean) {
        uiState.update { it.copy(isCapturing = isCapturing) }
    }

    fun setRecording(isRecording: Boolean) {
        uiState.update { it.copy(isRecording = isRecording) }
    }

    fun setCameraEnabled(enabled: Boolean) {
        uiState.update { it.copy(isCameraEnabled = enabled) }
    }

    fun setCameraPaused(paused: Boolean) {
        uiState.update { it.copy(isCameraPaused = paused) }
    }

    fun setSheetVisible(visible: Boolean) {
        uiState.update { it.copy(isStreamVisible = visible, isReady = visible) }
    }

    fun setCameraRatioMode(mode: CameraRatioMode) {
        uiState.update { it.copy(cropRatio = mode) }
    }

    /** Clears what a previous capture left before a new one starts. */
    fun prepareCapture() {
        setCapturing(false)
        setProcessing(false)
    }

    fun switchCamera() {
        // Flips 0 and 1, and any other value becomes 0. Example: 1 becomes 0, giving Front, which
        // bindCamera turns into the default front camera.
        cameraManager.lensFacing = if (cameraManager.lensFacing == 0) 1 else 0
        val lensFacing = if (cameraManager.lensFacing == 0) {
            CameraManager.LensFacing.Front
        } else {
            CameraManager.LensFacing.Back
        }
        // Goes through the manager's callback, which init points at uiState.lensFacing; if the
        // callback is unset, uiState keeps the old lens.
        cameraManager.onStateChanged?.invoke(cameraManager.lensFacing, lensFacing)
        // The new lens takes effect once the use cases are bound to it.
        boundOwner?.let { bindCamera(it) }
    }

    /**
     * Writes to a timestamped .mp4 in the storage directory, and recording events go to the
     * manager's listener on its executor. isRecording turns true only once start returns; a
     * failure goes to onError, which clears the recording and capturing flags.
     */
    fun startRecording() {
        val context = cameraManager.context
        val file = FileManager.createTimestampedFile(FileManager.getStorageDirectory(context), ".mp4")
        try {
            cameraManager.activeRecording = cameraManager.videoCapture.output
                .prepareRecording(context, FileOutputOptions.Builder(file).build())
                .start(cameraManager.executor, cameraManager.recordingListener)
            setRecording(true)
        } catch (e: Exception) {
            cameraManager.onError?.invoke(e)
        }
    }

    /**
     * Clears the flag at once; onVideoSaved clears it again when it fires.
     */
    fun stopRecording() {
        cameraManager.stopRecording()
        setRecording(false)
    }

    /**
     * Loading ends before navigation; gallery picks always go out as 1:1, camera crops with the
     * current cropRatio.
     */
    fun setCroppedImage(bitmap: Bitmap, fromGallery: Boolean) {
        setLoading(false)
        viewModelScope.launch {
            eventBus.emit(
                CameraEvent.NavigateToSharePhotoScreen(
                    bitmap,
                    if (fromGallery) CameraRatioMode.MODE_1_1 else uiState.value.cropRatio,
                )
            )
        }
    }

    /**
     * Drops both images and the busy flags but keeps mode, ratio, lens, flash, recording and the
     * preview uris.
     */
    fun clearStates() {
        uiState.update {
            it.copy(frontImage = null, backImage = null, isCapturing = false, isLoading = false, isProcessing = false)
        }
    }

    fun clearStatesDelay() {
        viewModelScope.launch { clearStatesDelayCoroutine() }
    }

    fun clearCapturedStates() = clearStates()

    fun reset() {
        // Only uiState returns to its defaults (PHOTO, back lens, 4:3); cameraManager's lens value
        // and bound camera are untouched.
        uiState.value = CameraUiState()
    }
}
