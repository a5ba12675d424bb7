/*
 * Builds the trim-and-crop screen around one ExoPlayer per video URI, which is released when the
 * screen leaves. Player listener callbacks fill in the video's pixel size and duration, and the
 * trim range, preview strip and confirm button depend on them. Trim changes come back through
 * VideoCropperEvents, provided as a composition local to the preview's controls. The confirm
 * button pauses playback and runs ProcessVideoContinuation in the screen's scope. The view model
 * then answers through its effects flow, which navigates back or hands over the cropped URI.
 */
package app.trimmer

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import app.camera.viewmodel.ProcessVideoContinuation
import app.camera.viewmodel.VideoCropperViewModel
import app.ui.theme.AppColors
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Route video_cropper_screen: plays the picked video, lets the user trim it, and crops the chosen
 * range to a square with FFmpeg; the cropped file goes to [onVideoCropped].
 */
@Composable
fun VideoCropperScreen(
    videoUri: Uri,
    videoName: String,
    onBack: () -> Unit,
    onVideoCropped: (Uri) -> Unit,
    viewModel: VideoCropperViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsState()
    val viewportWidthDp = LocalConfiguration.current.screenWidthDp.dp

    // Trim bounds and duration are in milliseconds, as ExoPlayer's duration and seekTo use them;
    // sizes are in pixels. All of them start at 0 until the player reports.
    val trimStart = remember { mutableFloatStateOf(0f) }
    val trimEnd = remember { mutableFloatStateOf(0f) }
    val duration = remember { mutableFloatStateOf(0f) }
    val videoWidth = remember { mutableFloatStateOf(0f) }
    val videoHeight = remember { mutableFloatStateOf(0f) }

    // Keyed on videoUri, so a new URI builds and prepares a new player; the DisposableEffect keyed
    // on the player then releases the old one.
    val exoPlayer = remember(videoUri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUri))
            prepare()
        }
    }
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                videoWidth.floatValue = videoSize.width.toFloat()
                videoHeight.floatValue = videoSize.height.toFloat()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // The zero check limits this to the first READY state, so later READY states after
                // seeking keep the user's trim end. The end starts capped at 8000 ms: a 20 s video
                // gets 0 to 8000, and a 5 s one gets 0 to 5000.
                if (playbackState == Player.STATE_READY && duration.floatValue == 0f) {
                    duration.floatValue = exoPlayer.duration.toFloat()
                    trimEnd.floatValue = minOf(8000f, duration.floatValue)
                }
            }
        }
        exoPlayer.addListener(listener)
        onDispose {
            exoPlayer.removeListener(listener)
            exoPlayer.release()
        }
    }

    // Remembered per player so the lambdas always act on the current one; updatePlayerProgress
    // turns the float milliseconds into the Long that seekTo takes.
    val events = remember(exoPlayer) {
        VideoCropperEvents(
            onTogglePause = { if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play() },
            setTrimmerStartMillis = { trimStart.floatValue = it },
            setTrimmerEndMillis = { trimEnd.floatValue = it },
            updatePlayerProgress = { exoPlayer.seekTo(it.toLong()) },
        )
    }

    LaunchedEffect(viewModel) {
        viewModel.effects.effectsFlow.collect { event ->
            when (event) {
                is VideoCropperViewModel.Event.OnGoBack -> onBack()
                is VideoCropperViewModel.Event.VideoCropped -> onVideoCropped(event.uri)
            }
        }
    }
    // Keyed on videoUri, so the check runs again only for a new video; it receives the size states
    // themselves, not their current values.
    LaunchedEffect(videoUri) {
        errorCheckAndGoBack(viewModel, context, { viewModel.effects }, videoWidth, videoHeight)
    }

    CompositionLocalProvider(LocalVideoCropperEvents provides events) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextButton(onClick = { viewModel.effects.emit(VideoCropperViewModel.Event.OnGoBack) }) {
                    Text("✕", color = AppColors.defaultText)
                }
                // Disabled while a crop is running and until the player has reported a width, so
                // the crop is never built from a zero size.
                TextButton(
                    enabled = !state.isProcessingVideo && videoWidth.floatValue > 0f,
                    onClick = {
                        // The centred square that the shorter side allows, over the trimmed range.
                        val side = minOf(videoWidth.floatValue, videoHeight.floatValue)
                        exoPlayer.pause()
                        scope.launch {
                            // For a 1920×1080 video the side is 1080 and the square starts at x
                            // 420, y 0; the trim bounds go in as milliseconds.
                            ProcessVideoContinuation(
                                viewModel,
                                (videoWidth.floatValue - side) / 2, (videoHeight.floatValue - side) / 2,
                                side, side,
                                videoWidth.floatValue.toInt(), videoHeight.floatValue.toInt(),
                                trimStart.floatValue, trimEnd.floatValue,
                                videoUri, 30,
                            )()
                        }
                    },
                ) {
                    Text("✓", color = AppColors.accent)
                }
            }
            // weight(1f) gives the player view the height left after the top row and the preview
            // strip; the progress indicator is drawn over it while processing.
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                VideoScreens.LocalVideoView(Modifier.fillMaxWidth(), videoUri, exoPlayer)
                if (state.isProcessingVideo) {
                    CircularProgressIndicator(color = AppColors.accent)
                }
            }
            VideoScreens.VideoPreview(
                viewportWidthDp,
                videoUri,
                videoName,
                exoPlayer,
                trimStart.floatValue,
                trimEnd.floatValue,
                duration.floatValue,
            )
        }
    }
}
