/*
 * Waits 200 ms, then animates pulseValue to 0.9 and back without end, 700 ms per leg, so the call
 * only returns when its coroutine is cancelled.
 */
package camera.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.VideoRecordingPulseAnimation(pulseValue: Animatable<Float, AnimationVector1D>) {
    delay(200)
    // Reverse mode swings between the starting value and 0.9 instead of jumping back each cycle.
    pulseValue.animateTo(
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 700
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
}
