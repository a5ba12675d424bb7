/*
 * Delays showing its content, then reveals it with a 200 ms fade combined with either a vertical
 * slide or a scale-in, depending on the type.
 */
package animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.util.taggedLog
import kotlinx.coroutines.delay

@Composable
fun CAnimatedVisibility(
    type: CAnimationType = CAnimationType.Scale,
    duration: Long = 100,
    content: @Composable () -> Unit,
) {

    taggedLog("CAnimatedVisibility")

    // becomes visible once the delay has passed
    var isBottomVisible by remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, so the delay runs once each time this enters composition; a later change to
    // duration has no effect until it leaves and re-enters.
    LaunchedEffect(Unit) {
        delay(duration)
        isBottomVisible = true
    }
    val enterTransition = if (type == CAnimationType.SlideUp) {
        // The offset lambda starts the content 100 pixels below its final position.
        fadeIn() + slideInVertically(tween(200)) { 100 }
    } else {
        fadeIn() + scaleIn(tween(200))
    }

    AnimatedVisibility(
        visible = isBottomVisible,
        enter = enterTransition,
    ) {
        content()
    }
}
