/*
 * Wraps one ExoPlayer so a single player instance can be passed around.
 */
package app.drawingtools

import androidx.media3.exoplayer.ExoPlayer

data class LocalSharedExoPlayerInstance(val exoPlayer: ExoPlayer)
