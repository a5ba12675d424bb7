/*
 * Compose pieces of the trimming screen that wrap an ExoPlayer. LocalVideoView embeds a remembered
 * PlayerView through AndroidView, while VideoPreview stacks PlaybackControls above the seeker bar.
 * PlaybackControls registers a listener on the player and turns its state changes into two
 * remembered flags, which choose between a spinner and a play or pause icon. A tap never changes
 * the flags itself; it calls onTogglePause from LocalVideoCropperEvents, so a provider must sit
 * above these composables, and the icon changes only once the player reports a new state.
 */
package app.trimmer

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material3.CircularProgressIndicator
import androidx.media3.common.Player
import app.util.LogComposition
import app.components.rememberPlayerView
import androidx.media3.exoplayer.ExoPlayer
import app.ui.theme.AppColors

/**
 * As a singleton object, the two icon caches below are shared by every caller for the life of the
 * process.
 */
object VideoScreens {

    /**
     * Shows the player view for the given video in a horizontally centered column.
     */
    @Composable
    fun LocalVideoView(
        modifier: Modifier,
        videoUri: Uri,
        exoPlayer: ExoPlayer
    ) {
        LogComposition("LocalVideoView", mapOf("videoUri" to "$videoUri"))

        // PlayerView is a layout that displays a video. With a regular layout this needs to be
        // surrounded with an AndroidView
        val playerView = rememberPlayerView(exoPlayer)
        Column(
            modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // AndroidView runs factory once when it enters composition, and with no update block
            // later recompositions do not touch the returned view.
            AndroidView(
                factory = { playerView }
            )
        }

    }

    /**
     * Play/pause icon, or a loading indicator while the player is buffering.
     */
    @Composable
    fun PlaybackControls(
        viewWidthDp: Dp,
        exoPlayer: ExoPlayer?
    ) {
        // Remembered so the clickable keeps the same interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // playerCanPlay picks the pause icon, and videoPlaying shows the spinner in place of any
        // icon; both start false, so a play icon appears until the player reports a state.
        val playerCanPlay = remember { mutableStateOf(false) }
        val videoPlaying = remember { mutableStateOf(false) }

        // Remembered without keys, so both sizes come from the first viewWidthDp only:
        // VideoPreview passes a quarter of the viewport, so 360dp gives 90dp here, 15dp padding
        // and a 60dp button.
        val playIconSizeDp = remember { viewWidthDp / 6 }
        val playButtonWidth = remember { (viewWidthDp * 2) / 3 }

        // Reading the local throws "No VideoCropperEvents provided" when no provider encloses this
        // composable.
        val events = LocalVideoCropperEvents.current

        // player listener: state 2 is buffering, state 3 is ready
        val handleMediaPlayerState = { parPlaybackState: Int, playWhenReady: Boolean ->
            when(parPlaybackState) {
                // Buffering sets the flag that swaps the icon for the spinner.
                2 -> videoPlaying.value = true
                3 -> {
                    // On ready, the pause icon shows when playWhenReady is true and the play icon
                    // when it is false; any other state leaves both flags as they were.
                    playerCanPlay.value = playWhenReady
                    videoPlaying.value = false
                }
                else -> {

                }
            }
        }
        // Forwards player state changes into the UI state above.
        DisposableEffect(exoPlayer) {
            val listener = object: Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    handleMediaPlayerState(state, playWhenReady)
                }
            }
            // Keyed on exoPlayer, so a new instance disposes the listener on the old player before
            // registering on the new one, and a null player registers nothing.
            exoPlayer?.addListener(listener)
            onDispose { exoPlayer?.removeListener(listener) }
        }
        Box(
            Modifier.fillMaxWidth().padding(vertical = playIconSizeDp),
            contentAlignment = Alignment.Center
        ) {

            if (videoPlaying.value) {
                // The spinner row takes playButtonWidth as its height, the same as the icon's
                // size, so the Box keeps its height when switching branches.
                Row(
                    Modifier.height(playButtonWidth),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(color = AppColors.accent)
                }
            }
            else {
                // indication = null removes the press ripple, and the tap only forwards to
                // onTogglePause while the icon waits for the listener to change it.
                Icon(
                    imageVector = if (playerCanPlay.value) PauseIcon() else PlayIcon(),
                    tint = AppColors.accent,
                    contentDescription = "",
                    modifier = Modifier.size(playButtonWidth).align(Alignment.Center).clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        events.onTogglePause()
                    }
                )
            }
        }
    }


    /**
     * Playback controls, followed by the seeker bar when a player is available.
     */
    @Composable
    fun VideoPreview(
        viewportWidthDp: Dp,
        videoUri: Uri,
        videoName: String,
        exoPlayer: ExoPlayer?,
        trimmerStartMillis: Float,
        trimmerEndMillis: Float,
        currentVideoPosition: Float
    ) {

        Column(
            Modifier,
        ) {
            PlaybackControls(
                viewWidthDp = viewportWidthDp / 4,
                exoPlayer = exoPlayer,
            )


            // The let passes the smart-cast non-null player, so without one only the controls
            // render.
            exoPlayer?.let {
                VideoSeekerBar(
                    videoUri,
                    videoName,
                    it,
                    duration = currentVideoPosition,
                    trimStart = trimmerStartMillis,
                    trimEnd = trimmerEndMillis,
                )
            }
        }

    }


    // Rounded play and pause vector icons, built once and cached.
    private var _playIcon: ImageVector? = null
    private fun PlayIcon(): ImageVector {
        _playIcon?.let {
            return it
        }
        val out = ImageVector.Builder(
            name = "Rounded.PlayArrow",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            // The black fill is only the vector's own color; Icon draws it with its tint, here
            // AppColors.accent.
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(8.0f, 6.82f)
                verticalLineToRelative(10.36f)
                curveToRelative(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f)
                lineToRelative(8.14f, -5.18f)
                curveToRelative(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f)
                lineTo(9.54f, 5.98f)
                curveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f)
                close()
            }
        }.build()
        _playIcon = out
        return out
    }

    private var _pauseIcon: ImageVector? = null
    private fun PauseIcon(): ImageVector {
        // Return cached instance if available.
        _pauseIcon?.let {
            return it
        }

        // Build a new vector asset.
        val out = ImageVector.Builder(
            name = "Rounded.Pause",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // Two closed subpaths form the two bars: the first spans x 6 to 10 and the second,
                // started below, spans x 14 to 18, leaving a 4-unit gap.
                moveTo(8.0f, 19.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(10.0f, 7.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(10.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                close()
                moveTo(14.0f, 7.0f)
                verticalLineToRelative(10.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(18.0f, 7.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                close()
            }
        }.build()
        _pauseIcon = out
        return out
    }

}
