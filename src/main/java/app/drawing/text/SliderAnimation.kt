package app.drawing.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private const val SLIDE_ANIMATION_TIME = 500

class SliderAnimation(
    val label: MutableState<Boolean>,
    val animatable: Animatable<Float, AnimationVector1D>,
    val restingOffset: Float,
) {
    /** Slides the slider in while it is touched, and back to half of [restingOffset] otherwise. */
    suspend fun run() {
        // While touched, it slides to +10. Otherwise it goes to half the resting offset, so the
        // default -15 gives -7.5.
        if (label.value) {
            animatable.animateTo(10F, tween(SLIDE_ANIMATION_TIME))
        } else {
            animatable.animateTo(restingOffset / 2F, tween(SLIDE_ANIMATION_TIME))
        }
    }
}
