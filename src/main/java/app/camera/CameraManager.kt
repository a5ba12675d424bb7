package app.camera

import A.A0_2
import A.K_2
import A.a0_2
import A.k_2
import D.B0_2
import D.D0_2
import D.V0_2
import D.W0_2
import D.k0_2
import D.m0_2
import De.z0_2
import Q.h_2
import R.L_2
import R.T_2
import R.e0_2
import R.o_2
import R.r_2
import R.v_2
import R.y_2
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.ViewGroup
import b0.m_2
import java.util.Collections
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Owns the preview view, use cases and UI callbacks; use cases are built by getCameraUseCase
 * before they are read.
 */
class CameraManager(val context: Context, scope: g3.a_2) {
    val scope: CoroutineScope = scope

    lateinit var videoCapture: e0_2<L_2>
    lateinit var imageCapture: K_2
    lateinit var viewPort: A0_2
    var analysis: k_2? = null
    var cameraSelector: h_2? = null
    lateinit var preview: a0_2

    var activeRecording: T_2? = null
    public val previewView = m_2(context).apply {
        scaleType = m_2.e_2.FIT_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // From UPSIDE_DOWN_CAKE on, the preview uses COMPATIBLE mode; older releases use
        // PERFORMANCE.
        implementationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            m_2.c_2.COMPATIBLE
        } else {
            m_2.c_2.PERFORMANCE
        }
    }

    val zoomSensitivity = 0.25f
    val overlay = PhoneLoginViewModel(context)
    val executor = Executors.newSingleThreadExecutor()
    val recordingListener = RecordingEventListener(this)
    // 0 selects the front lens, whose output gets mirrored
    var lensFacing = 1
    var cropRatio = 1.0f

    // ui
    var onImageCaptured: (Bitmap) -> Unit = NoOpBitmapConsumer
    var onStateChanged: ((Int, LensFacing) -> Unit)? = null
    var onProcessingChanged: ((Boolean)-> z0_2)? = null
    var onBusyChanged: ((Boolean) -> Unit)? = null
    var onVideoSaved: ((Uri) -> Unit)? = null
    var onError: ((Throwable?) -> Unit)? = null
    var onProgress: ((Int) -> Unit)? = null


    companion object {
        /**
         * Rebuilds the viewport, preview, video and image capture on every call and stores them on
         * the manager. Only one capture use case is returned, chosen by the video flag.
         */
        fun getCameraUseCase(
            manager: CameraManager,
            video: Boolean
        ): A.z0_2 {
            Log.d("CameraManager", "getCameraUseCase")

            val previewWidth = manager.previewView.width
            val previewheight = manager.previewView.height
            // The viewport takes the preview view's current width over its height, e.g. 1080x1920
            // gives 1080/1920.
            val aspectRatio =  Rational(previewWidth, previewheight)

            val viewPortBuilder = A0_2()
            viewPortBuilder.a = 1
            viewPortBuilder.b = aspectRatio
            viewPortBuilder.c = 0
            viewPortBuilder.d = 0

            manager.viewPort = viewPortBuilder
            val builder = a0_2.a_2()

            val aspectRatioStrategy = D0_2(B0_2.P(builder.a))
            m0_2.N(aspectRatioStrategy)
            manager.preview = a0_2(aspectRatioStrategy)
            manager.preview.o = a0_2.u

            val preview = manager.preview

            preview.E(manager.previewView.surfaceProvider)

            // video
            val qualitySelector = L_2.i0

            val video_Builder = r_2.a()
            val quality = v_2.b
            val fallbackStrategy = o_2.a
            j2.f_2.d(quality, "quality cannot be null")
            j2.f_2.d(fallbackStrategy, "fallbackStrategy cannot be null")
            // Quality must be one of the listed supported qualities, or this check rejects it
            // before the selector is built.
            j2.f_2.b(v_2.h.contains(quality), "Invalid quality: $quality")
            val qualityRule = y_2(Collections.singletonList(quality), fallbackStrategy)
            val videoSpec = video_Builder.a
                ?: throw IllegalStateException("Property \"videoSpec\" has not been set")
            val videoSpecBuilder = videoSpec.f()
            videoSpecBuilder.c(qualityRule)
            video_Builder.b(videoSpecBuilder.a())
            val b = e0_2.b_2(L_2(video_Builder.a(),  qualitySelector, qualitySelector))

            b.a.T(V0_2.y, W0_2.b_2.VIDEO_CAPTURE)

            manager.videoCapture =  e0_2(S.a_2(B0_2.P(b.a)))

            // A touch listener is attached only once the view has a measured size; otherwise
            // attaching waits for a global layout pass.
            if (manager.previewView.measuredWidth > 0 &&
                manager.previewView.measuredHeight > 0
            ) {
                manager.previewView.setOnTouchListener(DrawMode(manager))
            } else {
                manager.previewView.viewTreeObserver.addOnGlobalLayoutListener(
                    PreviewLayoutListener(
                        manager.previewView,
                         manager
                    )
                )
            }

            val imageCapture_builder = K_2.b_2()
            imageCapture_builder.a.T(k0_2.F, 1)
            manager.imageCapture = imageCapture_builder.c()
            // Preview and viewport are in both groups; video mode swaps image capture for video
            // capture.
            return if (video) {
                val groupBuilder = A.z0_2.a_2()
                groupBuilder.b.add(manager.videoCapture)
                groupBuilder.a = manager.viewPort
                groupBuilder.b.add(manager.preview)
                groupBuilder.a()
            } else {
                val groupBuilder = A.z0_2.a_2()
                groupBuilder.b.add(manager.imageCapture)
                groupBuilder.a = manager.viewPort
                groupBuilder.b.add(manager.preview)
                groupBuilder.a()
            }
        }
    }

    /**
     * Closing runs on the scope and clears the reference, so a later call finds nothing to close.
     */
    fun stopRecording() {
        Log.d("CameraManager", "stopRecording")
        scope.launch {
            activeRecording?.close()
            activeRecording = null
        }
    }
    /**
     * Front or Back, passed to onStateChanged.
     */
    sealed class LensFacing {
        object Front : LensFacing()
        object Back : LensFacing()
    }
}
