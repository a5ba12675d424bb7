/*
 * Renders a video tile: a thumbnail, plus a player surface on a shared ExoPlayer only for the URL
 * the VideoViewModel marks as playing. A tap toggles playback. If playingVideoURL is empty, this
 * URL is set through a debounced event; otherwise it is cleared and the player's position is
 * passed, with the URL, to a coroutine. The muted flag lives in the same view model state.
 * PlayerContent hands its ready and thumbnail-hidden flags to a listener that is attached to the
 * player only while that content is composed.
 */
@file:JvmName("VideoPlayerScreen")

package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import app.drawingtools.LocalSharedExoPlayerInstance
import app.drawingtools.SharedExoPlayerLocals
import app.timeline.viewmodel.SetPlayingUrlLambda
import app.timeline.viewmodel.SetVideoPlayerPositionCoroutine
import app.timeline.viewmodel.VideoViewModel
import app.volume.ActionContainer
import app.volume.MuteToggle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun VideoPlayer(
    videoURL: String,
    thumbURL: String,
    showPlayer: Boolean,
    // Resolved from the hosting context, which has to be a ViewModelStoreOwner
    viewModel: VideoViewModel = runCatching {
        // The hosting context is provided as LocalViewModelStoreOwner so viewModel() resolves
        // against it; a context that is not an owner throws IllegalStateException, and the nested
        // getOrThrow calls rethrow any failure.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        runCatching {
            var result: Result<VideoViewModel>? = null
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                result = runCatching { viewModel<VideoViewModel>() }
            }
            // The provider runs its content lambda inline, so result has been assigned by this
            // point.
            result!!.getOrThrow()
        }.getOrThrow()
    }.getOrThrow()
) {
    val state by viewModel.state.collectAsState()

    // The provided shared player local must be a LocalSharedExoPlayerInstance, otherwise this cast
    // throws ClassCastException.
    val sharedExoPlayerInstance = SharedExoPlayerLocals.sharedExoPlayer.current as LocalSharedExoPlayerInstance
    // remember keeps the first player read here for as long as this call stays composed.
    val exoPlayer = remember {
        sharedExoPlayerInstance.exoPlayer
    }

    val onPlay: () -> Unit = {
        if (viewModel.state.value.playingVideoURL.isEmpty()) {
            // The debounce gets a 100 ms delay and the view model's scope, and the lambda it
            // returns is invoked at once.
            viewModel.eventChannel.debounce(
                delayMillis = 100L,
                scope = viewModel.viewModelScope,
                callback = SetPlayingUrlLambda(videoURL, viewModel)
            )()
        } else {
            viewModel.mutableState.update {
                it.copy(playingVideoURL = "")
            }

            // The position is read here, on the calling thread, instead of inside the
            // Dispatchers.IO coroutine.
            val currentPosition = exoPlayer.currentPosition

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                app.timeline.viewmodel.SetVideoPlayerPositionCoroutine(
                    currentPosition,
                    videoURL,
                    viewModel
                )()
            }
        }
    }

    val onMuteToggle = {
        viewModel.mutableState.update {
            // The new value is the negation of the state's current value, so each call flips mute
            // once.
            it.copy(isVideoControlMuted = !viewModel.state.value.isVideoControlMuted)
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Thumbnail(thumbURL)

        // Every tile whose URL differs from playingVideoURL gets an ActionContainer built with
        // enabled = false that still receives onPlay as its click.
        if (videoURL == state.playingVideoURL)
            PlayerContent(
                exoPlayer,
                thumbURL,
                showPlayer,
                state.isVideoControlMuted,
                onPlay,
                onMuteToggle
            )
        else
            ActionContainer(
                loading = false,
                enabled = false,
                onClick = onPlay
            )
    }
}

@Composable
fun Thumbnail(thumbURL: String) {
    showPhoto(thumbURL)
}

@Composable
fun PlayerContent(
    exoPlayer: ExoPlayer,
    thumbURL: String,
    showMute: Boolean,
    isMuted: Boolean,
    onClick: () -> Unit,
    onMuteClick: () -> Unit
) {
    val playerView = rememberPlayerView(exoPlayer)
    val context = LocalContext.current
    val thumbHidden = remember { mutableStateOf(false) }
    val playerReady = remember { mutableStateOf(false) }

    // Keying on exoPlayer re-registers the listener when a different player is passed, and
    // onDispose removes it so the player keeps no listener for content that has left composition.
    DisposableEffect(exoPlayer) {
        val listener = NetworkStateListener(
            playerReady,
            thumbHidden,
            context,
            exoPlayer
        )
        exoPlayer.addListener(listener)

        onDispose {
            exoPlayer.removeListener(listener)
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The player view is composed only while playerReady is false, and the ActionContainer's
        // loading flag below follows the same value.
        if (!playerReady.value) {
            AndroidView(
                factory = {
                    playerView
                }
            )
        }

        if (!thumbHidden.value)
            Thumbnail(thumbURL)

        ActionContainer(
            loading = playerReady.value,
            enabled = true,
            onClick = onClick
        )

        // showMute carries the caller's showPlayer value.
        if (showMute)
            MuteToggle(
                muted = isMuted,
                onToggleMute = onMuteClick
            )
    }
}
