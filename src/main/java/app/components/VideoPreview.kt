/*
 * Plays a video URL in an ExoPlayer that starts on its own and loops, shown through an AndroidView
 * that fills the space and is centred. The player is built once and kept across recompositions, so
 * the media comes from the videoURL of the first composition. Muting follows isMuted through a
 * LaunchedEffect. A lifecycle observer and a disposer tie the player to the host lifecycle, and
 * the disposer is the effect result, so its cleanup runs when the lifecycle owner changes or the
 * composable leaves.
 */
@file:JvmName("VideoPreview")

package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.util.LogComposition

@Composable
fun VideoPreview(
    videoURL: String,
    isMuted: Boolean
) {
    LogComposition(
        "VideoViewPreview",
        mapOf(
            "videoURL" to videoURL,
            "isMuted" to isMuted
        )
    )
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleOwnerState = rememberUpdatedState(lifecycleOwner)
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            // A progressive source reads a single media file. The outer data source factory
            // handles local, asset and content URIs itself and passes network URIs to the inner
            // factory.
            val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(
                    context, DefaultDataSource.Factory(context)
                )
            ).createMediaSource(MediaItem.fromUri(videoURL))
            playWhenReady = true
            // Scales the video to fill the view and crops the overflow. REPEAT_MODE_ONE loops the
            // single item.
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            repeatMode = Player.REPEAT_MODE_ONE
            setMediaSource(mediaSource)
            // prepare starts buffering, and playWhenReady makes playback begin as soon as enough
            // data is ready.
            prepare()
        }
    }
    LaunchedEffect(isMuted) {
        // Runs on the first composition and again on each change: 0f silences the player and 1f
        // gives full volume.
        player.volume = if (isMuted) 0f else 1f
    }
    // Keyed on the lifecycle owner so the observer is moved to the new lifecycle if the owner
    // changes; PlayerLifecycleDisposer receives the player, lifecycle and observer for cleanup.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwnerState.value.lifecycle
        val vl = VideoPlayerLifecycleObserver(videoURL, player)
        val disposableLifecycle = PlayerLifecycleDisposer(
            player,
            lifecycle,
            vl
        )
        // The observer is registered only after the disposer holding it exists, so the disposer's
        // cleanup has everything it needs for this lifecycle.
        lifecycle.addObserver(vl)
        disposableLifecycle
    }
    val playerView = rememberPlayerView(player)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // AndroidView calls its factory once, so the same remembered player view stays attached
        // across recompositions.
        AndroidView(factory = { playerView })
    }
}
