/*
 * Wraps a float array as a row-major 3×3 matrix.
 */
package geomath

/**
 * A 3×3 matrix backed by nine floats in row-major order.
 */
@JvmInline
value class Mat3(val rowMajor: FloatArray) {
    /**
     * For example, (1, 2) reads index 5.
     */
    operator fun get(row: Int, column: Int): Float = rowMajor[row * 3 + column]
}
