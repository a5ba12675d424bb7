/*
 * Lays out the trim seeker once the video duration is positive. It caps the trim end at 8000 ms,
 * sizes the seeker, stores a segment value and derives a per-unit seeker value. It then starts
 * segment and thumbnail creation on the IO dispatcher, passing the same state holder it just
 * wrote.
 */
package app.trimmer

import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.camera.viewmodel.VideoCropperViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

suspend fun seekerBarSuspendLambda(
    inputDurationInMillis: Float,
    events: VideoCropperEvents,
    coroutineScope: CoroutineScope,
    seekerHeight: Float,
    thumbnailWidth: Int,
    seekerState: MutableFloatState,
    segmentDurationState: MutableIntState,
    seekerValueState: MutableFloatState,
    videoCropperViewModel: VideoCropperViewModel,
    videoUri: Uri,
    destFolder: String,
) {
    // nothing to lay out until the video duration is known
    if (inputDurationInMillis > 0f) {
        events.setTrimmerEndMillis(
            minOf(
                8000f,
                inputDurationInMillis
            )
        )

        // At or under 8000 ms the ratio is 1; for 20000 ms it is 2.5.
        val segmentRangeRatio = inputDurationInMillis / min(8000f, inputDurationInMillis)
        // The seeker width never falls below one thumbnail width: a height of 60 with a ratio of
        // 2.5 gives 250.
        val minimumSize =
            max((seekerHeight + 36f + 4f) * segmentRangeRatio, thumbnailWidth.toFloat())
        seekerState.floatValue = minimumSize

        // Dividing by 8 and then multiplying by 8 cancel out, so 20000 ms gives 20 and 3000 ms
        // gives 8.
        val segmentDurationMillis =
            (max(8000f, inputDurationInMillis) / 1000f / 8f * 8).roundToInt()

        segmentDurationState.intValue = segmentDurationMillis

        // This must run after both assignments above; the segment value is at least 8, so it never
        // divides by zero.
        seekerValueState.floatValue = seekerState.floatValue / segmentDurationState.intValue

        // generate the thumbnails in the background
        coroutineScope.launch(Dispatchers.IO) {
            videoCropperViewModel.createSegmentsAndThumbnails(
                videoUri,
                destFolder,
                inputDurationInMillis,
                segmentDurationState
            )
        }
    }
}
