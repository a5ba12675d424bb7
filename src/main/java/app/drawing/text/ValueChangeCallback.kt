package app.drawing.text

/** Forwards slider positions to [onChange]; positions below 80% of the track are ignored. */
class ValueChangeCallback(val onChange: (Float) -> Unit) : (Float) -> Unit {
    override operator fun invoke(fraction: Float) {
        // Only fractions from 0 to 0.8 inclusive are forwarded. Lower positions and out-of-range
        // values are dropped.
        if (fraction.toDouble() in 0.0..0.8) {
            onChange(fraction)
        }
    }
}
