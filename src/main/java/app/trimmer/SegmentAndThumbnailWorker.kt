/*
 * Builds a thumbnail strip for a video by cutting it with FFmpeg into short, stream-copied
 * segments and then extracting scaled JPEG frames from each segment. The segment and thumbnail
 * folder paths are written into the view model's state through compareAndSet retry loops, and
 * later steps read them back from that state. Any thumbnails already present are published as
 * loadedThumbFiles and end the work early if they reach frameCount. Otherwise a file observer is
 * started on the thumbnail folder before extraction begins, and segments are processed in sorted
 * order while the scope remains active.
 */
package app.trimmer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.runtime.MutableIntState
import android.net.Uri
import android.os.Build
import app.camera.viewmodel.CommentDateComparator
import app.camera.viewmodel.FileEventObserver
import app.camera.viewmodel.PathEventObserver
import app.camera.viewmodel.ThumbnailObserverAction
import app.camera.viewmodel.VideoCropperViewModel
import app.helpers.FfmpegHelper
import java.io.File
import kotlin.math.min

/**
 * Generates video segments and thumbnails for the given video file.
 *
 * Implementation steps:
 * 1) Store the segment and thumbnail folders in the state and load any existing thumbnails;
 *    stop if there are already enough of them.
 * 2) Generate segments if none exist.
 * 3) Watch the thumbnail folder and extract thumbnails from each segment while the scope is active.
 */
suspend fun SegmentAndThumbnailWorker(
    scope: CoroutineScope,
    viewModel: VideoCropperViewModel,
    videoUri: Uri,
    videoName: String,
    durationMs: Float,
    frameCountState: MutableIntState
) {
    // frameCount is read once, so changes to frameCountState after this point do not affect this
    // run.
    val frameCount = frameCountState.intValue
    val durationSec = durationMs / 1000f
    val baseDirPath = viewModel.appContext.cacheDir.absolutePath
    val segmentPrefix = "$baseDirPath/$videoName/segs"
    // The loop retries until no other update slips in between the read and the write, so other
    // fields of the state are kept.
    do {
        val current = viewModel.mutableState.value
    } while (!viewModel.mutableState.compareAndSet(current, current.copy(segmentPrefix = segmentPrefix)))
    val thumbnailsPrefix = "$baseDirPath/$videoName/thumbs"
    do {
        val current = viewModel.mutableState.value
    } while (!viewModel.mutableState.compareAndSet(current, current.copy(thumbnailsPrefix = thumbnailsPrefix)))

    val segmentsDir = File(viewModel.mutableState.value.segmentPrefix)
    val thumbnailsDir = File(viewModel.mutableState.value.thumbnailsPrefix)
    if (thumbnailsDir.exists()) {
        // fileCount counts every entry in the folder, while files is a separate listing sorted
        // with CommentDateComparator(0).
        val fileCount = thumbnailsDir.listFiles()?.size ?: 0
        val files = File(viewModel.mutableState.value.thumbnailsPrefix)
            .listFiles()
            ?.sortedWith(CommentDateComparator(0))
            ?: emptyList()
        val thumbPaths = files.map { value -> value.absolutePath }
        do {
            val current = viewModel.mutableState.value
        } while (!viewModel.mutableState.compareAndSet(current, current.copy(loadedThumbFiles = thumbPaths)))
        // The worker stops only when the folder holds at least frameCount entries; a partial set
        // is still published, and generation continues.
        if (fileCount >= frameCount) return
    }
    if (!segmentsDir.exists())
        segmentsDir.mkdirs()

    // For example, 30 frames over a duration of 60000 ms gives durationSec 60 and fps 0.5, which
    // is one frame every two seconds.
    val fps = frameCount / durationSec
    // Segments are capped at 8 seconds: a 60 s video gives 8, and a 5.7 s video gives 5.
    val segmentSize = min(8, durationSec.toInt())
    // Segments are generated only when the folder lists as empty; a null listing compares unequal
    // to 0 and skips generation.
    if (segmentsDir.listFiles()?.size == 0) {
        val segmentDir = segmentsDir.absolutePath
        // Copies the video stream without re-encoding, drops audio, and splits it at segment_time
        // into numbered files (000.mp4, 001.mp4, and so on), with timestamps restarting at zero in
        // each file.
        FfmpegHelper.executeCommand(
            "-i ${videoUri.path} -c copy -an -map 0:v -segment_time $segmentSize -reset_timestamps 1 -f segment $segmentDir/%03d.mp4"
        )
    }

    segmentsDir.listFiles()?.sortedWith(CommentDateComparator(0))?.let { segments ->
        if (segments.isNotEmpty()) {
            File(viewModel.mutableState.value.thumbnailsPrefix).mkdirs()
            val fileObserverAction =
                ThumbnailObserverAction(
                    viewModel.state.value.thumbnailsPrefix,
                    viewModel.state.value.thumbnailsPrefix,
                    viewModel
                )
            // Above API level P, the observer is a FileEventObserver built from a File; otherwise
            // it is a PathEventObserver built from the path string.
            viewModel.mutableState.value.fileObserver =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                    FileEventObserver(
                        fileObserverAction,
                        File(viewModel.state.value.thumbnailsPrefix)
                    )
                else
                    PathEventObserver(viewModel.state.value.thumbnailsPrefix, fileObserverAction)
            if (viewModel.state.value.thumbnailsPrefix.isNotEmpty()) {
                viewModel.mutableState.value.fileObserver?.startWatching()
            }
            // isActive is checked before each segment, so cancellation takes effect before the
            // next FFmpeg call rather than during one.
            segments.forEach { segment ->
                if (scope.isActive)
                    // Frames are scaled to 240 px high with the width kept in proportion, and are
                    // named from the segment's base name plus a three-digit counter, for example
                    // 002_007.jpg.
                    FfmpegHelper.executeCommand(
                        "-i ${segment.path} -vf fps=$fps,scale=-1:240 -q:v 2 -an ${viewModel.mutableState.value.thumbnailsPrefix}/${
                            segment.name.substringBefore(".")
                        }_%03d.jpg"
                    )
            }
        }
    }
}
