/*
 * With t = fraction - 1, returns t²((tension+1)t + tension) + 1. So 0 maps to 0 and 1 maps to 1,
 * and at tension 2, 0.8 maps to 1.056.
 */
package photo.reaction

import androidx.compose.animation.core.Easing

/**
 * The grow step of a reaction: runs a little past the target and settles back on it, so the icon
 * pops before it shrinks away.
 */
class ReactionEasing(private val tension: Float = 2f) : Easing {
    override fun transform(fraction: Float): Float {
        val t = fraction - 1f
        return t * t * ((tension + 1f) * t + tension) + 1f
    }
}
