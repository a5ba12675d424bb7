package app.camera.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.FileObserver
import androidx.lifecycle.viewModelScope
import app.helpers.FfmpegHelper
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.trimmer.SegmentAndThumbnailWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import logging.d
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel
import java.io.File
import java.nio.file.Files

/**
 * ViewModel for the video cropper screen.
 *
 * Handles:
 * - video crop coordinate transformation
 * - FFmpeg command construction and execution
 * - video file generation
 */
class VideoCropperViewModel : BaseViewModel() {

    internal val _state = MutableStateFlow(State())

    // Public state
    val state = _state
    val mutableState = _state

    // The loaded thumbnails decoded for the frame strip.
    val frames: StateFlow<List<Bitmap>> = _state
        .map { state -> state.loadedThumbFiles.mapNotNull { BitmapFactory.decodeFile(it) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Events (side effects)
    internal val _events = UIEffect(viewModelScope)
    @JvmField val effects = _events

    /**
     * Side-effect based UI events.
     */
    sealed class Event {
        data class VideoCropped(val uri: Uri): Event()
        data object OnGoBack: Event() { override fun toString(): String = "OnGoBack" }
    }

    /**
     * UI state.
     */
    data class State(
        val isProcessingVideo: Boolean = false,
        val thumbnailsPrefix: String = "",
        val segmentPrefix: String = "",
        val loadedThumbFiles: List<String> = emptyList(),
        var fileObserver: FileObserver? = null,
    )

    /**
     * Wrapper around a SharedFlow for one-shot UI effects.
     */
    class UIEffect(private val scope: CoroutineScope) {
        /**
         * With no replay buffer, emit suspends until a collector receives the event, so events are
         * not stored for later collectors.
         */
        private val _effectsFlow = MutableSharedFlow<Event>()
        val effectsFlow: SharedFlow<Event> = _effectsFlow

        fun emit(event: Event) {
            // Emitting inside scope keeps emit non-suspending; if the scope is cancelled, pending
            // events are dropped.
            scope.launch {
                _effectsFlow.emit(event)
            }
        }
    }

    init {
        "Initialize: VideoCropperViewModel-${hashCode()}".d("VideoCropperViewModel")
    }

    /**
     * Cuts the video into segments and extracts about frameCount thumbnails off the main thread;
     * they reach state.loadedThumbFiles as they are written.
     */
    fun loadFrames(videoUri: Uri, videoName: String, durationMs: Float, frameCount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            createSegmentsAndThumbnails(videoUri, videoName, durationMs, mutableIntStateOf(frameCount))
        }
    }

    suspend fun createSegmentsAndThumbnails(
        videoUri: Uri,
        videoName: String,
        durationMs: Float,
        frameCountState: MutableIntState,
    ) = coroutineScope {
        SegmentAndThumbnailWorker(this, this@VideoCropperViewModel, videoUri, videoName, durationMs, frameCountState)
    }

    override fun onCleared() {
        "De-initialization: VideoCropperViewModel-${hashCode()}".d("VideoCropperViewModel")
    }

    /**
     * Creates a temporary output file for the cropped video.
     *
     * - Resolves a fixed temp file path in the cache directory.
     * - Deletes any existing file to ensure a clean write.
     * - Updates VideoProperties.label with this new path.
     * - Logs the original file size for debugging.
     *
     * @param uri   Original input video URI.
     * @param videoProperties  Video metadata including output location.
     */
    fun prepareTempOutput(uri: Uri, videoProperties: VideoProperties) {
        val outDir = appContext.cacheDir
        // The file name is fixed, so each run overwrites the previous crop; the delete keeps the
        // result from ever mixing with an old file.
        val outPath = File(outDir, "temp_cropped_video.mp4").toPath().also { path ->
            Files.deleteIfExists(path)
            "Creating temp file for cropped video: $path".d("VideoCropperViewModel")
        }

        val orgVideoPath = uri.path.toString()
        // The temp path is passed back through label, which cropVideo then reads as the output
        // argument.
        videoProperties.label = outPath.toString()

        // The path is parsed a second time only to find the original file and log its size; a null
        // path logs null.
        val realPath = Uri.parse(orgVideoPath)?.path
        val originalFile = realPath?.let(::File)

        "org file size: ${originalFile?.length()})".d("VideoCropperViewModel")
    }

    /**
     * Executes FFmpeg to crop and process the selected video range.
     *
     * - Converts the trim range of VideoProperties into FFmpeg timestamps.
     * - Builds a CLI command for FfmpegKit to:
     *   - trim video by timestamp
     *   - apply crop + pad filters
     *   - change output frame rate and codec
     *   - optionally set output resolution to 1080x1080 if large enough
     *
     * @param inputPath  Original video file path or Uri string.
     * @param videoProperties  Full trim/crop/pad/scale metadata.
     */
    fun cropVideo(inputPath: String, frameRate: Int, videoProperties: VideoProperties) {
        val trimFromSec: String = FfmpegHelper.formatTimestamp(videoProperties.trimFrom)
        val trimToSec: String = FfmpegHelper.formatTimestamp(videoProperties.trimTo)
        val outputLabel: String = videoProperties.label
        val cW: Int = videoProperties.cropWidth
        val cH: Int = videoProperties.cropHeight
        val cX: Int = videoProperties.cropX
        val cY: Int = videoProperties.cropY
        val oW: Int = videoProperties.outputWidth
        val oH: Int = videoProperties.outputHeight
        val pW: Int = videoProperties.padWidth
        val pH: Int = videoProperties.padHeight
        // The limit uses the smaller side: 1200x1000 stays unscaled, and only when both sides
        // exceed 1080 is the output forced to 1080x1080.
        val targetSize = if (minOf(oW, oH)>1080) {
            // resize if output resolution is too large
            " -s 1080x1080"
        } else { "" }

        // Argument order matters: -ss and -to before -i trim on the input side, and
        // setpts=PTS-STARTPTS rebases timestamps so the clip starts at zero.
        val command = StringBuilder()
            .append(" -ss ").append(trimFromSec)
            .append(" -to ").append(trimToSec)
            .append(" -i ").append(quoteArgument(inputPath))
            .append(" -vf crop=").append(cW).append(":").append(cH)
                .append(":").append(cX).append(":").append(cY)
            .append(",pad=")
                .append(oW).append(":").append(oH).append(":")
                .append(pW).append(":").append(pH).append(":color=1c1c20cc,setpts=PTS-STARTPTS")
            .append(targetSize)
            .append(" -r ").append(frameRate).append(" -q:v 1 -q:a 0 -c:v mpeg4 -c:a aac ")
            .append(quoteArgument(outputLabel))
            .toString()

        // The output goes to the path that prepareTempOutput stored in label, so that call has to
        // run first.
        FfmpegHelper.executeCommand(command)
    }

    /**
     * Quotes a value so that the FFmpeg command parser reads it as one single argument.
     * Double quotes are wrapped in single quotes and trailing backslashes stay outside the quotes.
     */
    private fun quoteArgument(value: String): String {
        // Trailing backslashes are held outside the quotes so a final backslash cannot escape the
        // closing double quote.
        val body = value.trimEnd('\\')
        val quoted = StringBuilder("\"")
        body.forEachIndexed { i, c ->
            if (c == '"' && (i == 0 || body[i - 1] != '\\')) quoted.append("\"'\"'\"") else quoted.append(c)
        }
        // The stripped trailing backslashes are appended after the closing quote, so "a\\" becomes
        // "a"\\ with the full value kept.
        return quoted.append('"').append(value, body.length, value.length).toString()
    }
}
