package graphics.style

import androidx.compose.ui.graphics.Color

interface Brush {
    /**
     * Alpha of this Brush; NaN when it is not set.
     */
    val alpha: Float

    /**
     * Color reported by this Brush; both implementations here return [Color.Unspecified].
     */
    val intrinsicSize: Color

    /**
     * The value held by this Brush, or null for [Empty].
     */
    val shader: androidx.compose.ui.graphics.Brush?

    /**
     * Returns this Brush, or the result of [other] if this is [Empty].
     */
    fun orElse(other: () -> Brush): Brush =
        if (this != Empty) this
        else other()

    /**
     * Merges [other] over this Brush. Two [BrushStyle]s give one with the value of [other]
     * and its alpha, falling back to this alpha when unset. If only one of them is a
     * [BrushStyle], that one is returned. Otherwise [other] is returned unless it is
     * [Empty], in which case this Brush is returned.
     */
    fun blend(other: Brush): Brush {
        // Alpha from other wins unless it is NaN, in which case this Brush's alpha is kept; the
        // value always comes from other.
        return if (other is BrushStyle && this is BrushStyle) {
            BrushStyle(
                value = other.value,
                alpha = other.alpha.orElse { alpha }
            )
        } else if (other is BrushStyle && this !is BrushStyle) {
            other
        } else if (other !is BrushStyle && this is BrushStyle) {
            this
        } else {
            // Neither side is a BrushStyle here, so an Empty other falls back to this Brush
            // instead of clearing it.
            other.orElse { this }
        }
    }

    /**
     * Brush with no values set.
     */
    object Empty : Brush {
        /**
         * NaN marks an unset alpha, which is what lets orElse in blend fall back to the other
         * alpha.
         */
        override val alpha: Float
            get() = Float.NaN

        override val intrinsicSize: Color
            get() = Color.Unspecified

        override val shader: androidx.compose.ui.graphics.Brush?
            get() = null
    }
}

/** This value, or [block]'s when this is NaN (unset). */
private inline fun Float.orElse(block: () -> Float): Float = if (isNaN()) block() else this
