package geomath

/**
 * A three-component vector backed by a [FloatArray].
 */
@JvmInline
value class Vector3(val values: FloatArray) {
    /**
     * Convenience form; the three floats are stored in x, y, z order.
     */
    constructor(x: Float, y: Float, z: Float) : this(floatArrayOf(x, y, z))
}
