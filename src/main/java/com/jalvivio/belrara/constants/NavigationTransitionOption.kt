/*
 * Shared animation spec for navigation transitions that move content by pixel offsets.
 */
package com.jalvivio.belrara.constants

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

object NavigationTransitionOption {
    /**
     * A single spec held by the object, so every caller gets the same 300 ms constant-speed
     * timing.
     */
    val tweenSpec = tween<IntOffset>(
        durationMillis = 300,
        easing = LinearEasing
    )
}
