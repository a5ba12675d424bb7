package app.drawingtools

import t3.m_2

/**
 * One player instance is passed down so screens share it rather than each creating their own.
 */
data class LocalSharedExoPlayerInstance(val exoPlayer: m_2)
