/*
 * Implements 3×3 matrix arithmetic on Mat3's row-major float array, where row r, column c sits at
 * index r * 3 + c. The inverse works in double and narrows to float only when storing each entry.
 */
package geomath

/**
 * Treats (x, y, z) as a column vector; each component is one row dotted with it.
 */
fun Mat3.dot(x: Float, y: Float, z: Float): Vector3 = Vector3(
    this[0, 0] * x + rowMajor[1] * y + rowMajor[2] * z,
    rowMajor[3] * x + rowMajor[4] * y + rowMajor[5] * z,
    rowMajor[6] * x + rowMajor[7] * y + rowMajor[8] * z,
)

// Multiplies this matrix by the diagonal matrix with entries x, y, z.
fun Mat3.dotDiagonal(x: Float, y: Float, z: Float): Mat3 = Mat3(
    floatArrayOf(
        this[0, 0] * x, rowMajor[1] * y, rowMajor[2] * z,
        rowMajor[3] * x, rowMajor[4] * y, rowMajor[5] * z,
        rowMajor[6] * x, rowMajor[7] * y, rowMajor[8] * z,
    )
)

// Entry at (row, column) of the product m1 × m2.
fun dotAt(column: Int, m1: Mat3, m2: Mat3, row: Int): Float =
    m1.rowMajor[row * 3] * m2.rowMajor[column] +
        m1.rowMajor[row * 3 + 1] * m2.rowMajor[3 + column] +
        m1.rowMajor[row * 3 + 2] * m2.rowMajor[6 + column]

// Inverse via the adjugate, computed in double precision.
fun Mat3.inverse(): Mat3 {
    val m00 = rowMajor[0].toDouble()
    val m01 = rowMajor[1].toDouble()
    val m02 = rowMajor[2].toDouble()
    val m10 = rowMajor[3].toDouble()
    val m11 = rowMajor[4].toDouble()
    val m12 = rowMajor[5].toDouble()
    val m20 = rowMajor[6].toDouble()
    val m21 = rowMajor[7].toDouble()
    val m22 = rowMajor[8].toDouble()

    // Cofactors of the first column, which form the adjugate's first row and also feed the
    // determinant.
    val c00 = m11 * m22 - m21 * m12
    val c01 = m21 * m02 - m01 * m22
    val c02 = m01 * m12 - m11 * m02

    // For diag(2, 4, 5): c00 = 20, det = 2 * 20 = 40, result[0] = 0.5. A zero det is not checked
    // and gives infinite or NaN entries.
    val det = m20 * c02 + (m10 * c01 + m00 * c00)

    val result = rowMajor.copyOf()
    result[0] = (c00 / det).toFloat()
    result[3] = ((m20 * m12 - m10 * m22) / det).toFloat()
    result[6] = ((m10 * m21 - m20 * m11) / det).toFloat()
    result[1] = (c01 / det).toFloat()
    result[4] = ((m00 * m22 - m20 * m02) / det).toFloat()
    result[7] = ((m20 * m01 - m21 * m00) / det).toFloat()
    result[2] = (c02 / det).toFloat()
    result[5] = ((m10 * m02 - m00 * m12) / det).toFloat()
    result[8] = ((m00 * m11 - m10 * m01) / det).toFloat()
    return Mat3(result)
}
