/*
 * Mutable brush settings that StampRenderer reads on every stamp; the default Idle stamp is drawn
 * as a circle.
 */
package drawing

/**
 * Settings of one brush. Sizes and spacing are fractions (size of the canvas width, spacing of the
 * stamp size); opacity and flow run from 0 to 1; angle is in degrees.
 */
class BrushConfig {
    var stamp: Stamp = Stamp.Idle
    var size: Float = 0.1f
    var spacing: Float = 0.1f
    var opacity: Float = 1f
    var flow: Float = 1f
    var angle: Int = 0
    var rotationRandomness: Float = 0f
    var eraser: Boolean = false
}
