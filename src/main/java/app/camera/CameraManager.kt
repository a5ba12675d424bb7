/*
 * Holds the CameraX use cases, the preview view and the UI callbacks that the capture, recording
 * and video-processing classes report through. getCameraUseCase must run before capturing: it
 * builds the preview, a recorder-backed video capture and an image capture, and gives them a
 * viewport shaped like the preview view. It returns a group with either video or image capture
 * beside the preview. It also wires touch handling, straight away if the view is measured,
 * otherwise after its next layout. capturePhoto and stopRecording then act on those use cases, and
 * results come back through the callback fields.
 */
package app.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import kotlinx.coroutines.Job
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraManager(val context: Context, scope: CoroutineScope) {
    val scope: CoroutineScope = scope

    /**
     * Set only by getCameraUseCase; reading one before that call throws, which is why capturePhoto
     * checks isInitialized first.
     */
    lateinit var videoCapture: VideoCapture<Recorder>
    lateinit var imageCapture: ImageCapture
    lateinit var viewPort: ViewPort
    var analysis: ImageAnalysis? = null
    var cameraSelector: CameraSelector? = null
    var camera: Camera? = null
    lateinit var preview: Preview

    var activeRecording: Recording? = null
    @JvmField
    public val previewView = PreviewView(context).apply {
        scaleType = PreviewView.ScaleType.FIT_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // From Android 14 onward the preview uses the compatible (TextureView) mode; older
        // versions use the performance mode.
        implementationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PreviewView.ImplementationMode.COMPATIBLE
        } else {
            PreviewView.ImplementationMode.PERFORMANCE
        }
    }

    val zoomSensitivity = 0.25f
    val overlay = ScaleGestureDetector(context, PinchZoomListener(this))
    /**
     * Capture callbacks run on this one background thread, so onImageCaptured is called off the
     * main thread.
     */
    val executor = Executors.newSingleThreadExecutor()
    val recordingListener = RecordingEventListener(this)
    // 0 selects the front lens, whose output gets mirrored
    var lensFacing = 1
    /**
     * Read by ProcessAfterRecordedVideo as output height over width: a 1080-pixel-wide clip with
     * 1.0 is cropped to 1080 by 1080.
     */
    var cropRatio = 1.0f

    // ui
    var onImageCaptured: (Bitmap) -> Unit = NoOpBitmapConsumer
    /**
     * Nullable callbacks are called with ?. so an unset one is skipped; onImageCaptured instead
     * defaults to a consumer that ignores the bitmap.
     */
    var onStateChanged: ((Int, LensFacing) -> Unit)? = null
    var onProcessingChanged: ((Boolean)-> Job)? = null
    var onBusyChanged: ((Boolean) -> Unit)? = null
    var onVideoSaved: ((Uri) -> Unit)? = null
    var onError: ((Throwable?) -> Unit)? = null
    var onProgress: ((Int) -> Unit)? = null


    companion object {
        fun getCameraUseCase(
            manager: CameraManager,
            video: Boolean
        ): UseCaseGroup {
            Log.d("CameraManager", "getCameraUseCase")

            // Sizes are read at call time, so a 1080 by 1920 view gives a viewport ratio of
            // 1080/1920.
            val previewWidth = manager.previewView.width
            val previewheight = manager.previewView.height
            val aspectRatio =  Rational(previewWidth, previewheight)

            val viewPortBuilder = ViewPort.Builder(aspectRatio, 0)
            // FILL_CENTER plus the shared viewport set on the group makes each use case crop to
            // the same centred region, which is the cropRect ImageCaptureCallback later applies.
            viewPortBuilder.setScaleType(ViewPort.FILL_CENTER)
            viewPortBuilder.setLayoutDirection(0)

            manager.viewPort = viewPortBuilder.build()
            val builder = Preview.Builder()

            manager.preview = builder.build()

            val preview = manager.preview

            preview.setSurfaceProvider(manager.previewView.surfaceProvider)

            // video
            val video_Builder = Recorder.Builder()
            val quality = Quality.HIGHEST
            // Quality must be one of the listed supported qualities, or the selector rejects it.
            val qualityRule = QualitySelector.from(quality)
            video_Builder.setQualitySelector(qualityRule)
            val b = video_Builder.build()

            manager.videoCapture =  VideoCapture.withOutput(b)

            // A view not yet laid out reports zero size, so setup is deferred to a global layout
            // listener.
            if (manager.previewView.measuredWidth > 0 &&
                manager.previewView.measuredHeight > 0
            ) {
                manager.previewView.setOnTouchListener(PreviewTouchListener(manager))
            } else {
                manager.previewView.viewTreeObserver.addOnGlobalLayoutListener(
                    PreviewLayoutListener(
                        manager.previewView,
                         manager
                    )
                )
            }

            val imageCapture_builder = ImageCapture.Builder()
            imageCapture_builder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            manager.imageCapture = imageCapture_builder.build()
            // Image capture is built in both modes, but only the chosen capture use case is placed
            // in the group with the preview.
            return if (video) {
                val groupBuilder = UseCaseGroup.Builder()
                groupBuilder.addUseCase(manager.videoCapture)
                groupBuilder.setViewPort(manager.viewPort)
                groupBuilder.addUseCase(manager.preview)
                groupBuilder.build()
            } else {
                val groupBuilder = UseCaseGroup.Builder()
                groupBuilder.addUseCase(manager.imageCapture)
                groupBuilder.setViewPort(manager.viewPort)
                groupBuilder.addUseCase(manager.preview)
                groupBuilder.build()
            }
        }
    }

    /**
     * Takes a still with the image capture use case; the result reaches onImageCaptured through
     * ImageCaptureCallback.
     */
    fun capturePhoto() {
        Log.d("CameraManager", "capturePhoto")
        if (!::imageCapture.isInitialized) {
            // Reports an error with no cause when called before getCameraUseCase.
            onError?.invoke(null)
            return
        }
        imageCapture.takePicture(executor, ImageCaptureCallback(this))
    }

    fun stopRecording() {
        Log.d("CameraManager", "stopRecording")
        // Closing runs in a coroutine, so the recording may still be active when this returns;
        // closing is what makes CameraX deliver the Finalize event.
        scope.launch {
            activeRecording?.close()
            activeRecording = null
        }
    }
    sealed class LensFacing {
        object Front : LensFacing()
        object Back : LensFacing()
    }
}
