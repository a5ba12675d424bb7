/*
 * Pops a reaction icon over the centre of its container: a scale Animatable drives Modifier.scale
 * on the icon, going from 0 to 4 and back to 0 over about one second, and then onDone fires. The
 * effect is keyed on reactionIcon, so a new icon restarts the sequence.
 */
package photo.reaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.util.taggedLog
import com.jalvivio.belrara.constants.ReactionIcon

@Composable
internal fun ReactedFloatingAnimate(
    reactionIcon: ReactionIcon?, onDone: () -> Unit
) {
    taggedLog("ReactedFloatingAnimate", mapOf("reactionIcon" to reactionIcon.toString()))
    // Remembered across recompositions, so a changed reactionIcon restarts the animation from the
    // current scale rather than from 0.
    val scaleXAnim = remember { Animatable(0f) }
    // Grow the icon, shrink it back, then report completion
    LaunchedEffect(reactionIcon) {
        scaleXAnim.animateTo(
            4f,
            tween(
                delayMillis = 0,
                durationMillis = 500,
                easing = ReactionEasing()
            )
        )
        scaleXAnim.animateTo(
            0f, tween(
                durationMillis = 500
            )
        )
        scaleXAnim.snapTo(0f)
        onDone()
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null icon draws nothing, yet the effect still runs its timing and calls onDone after
        // about a second.
        reactionIcon?.let {
            val scale = scaleXAnim.value
            Box(modifier = Modifier.scale(scale, scale), contentAlignment = Alignment.TopStart) {
                ReactionIconView(it.id)
            }
        }
    }
}
