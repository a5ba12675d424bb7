package geomath

/**
 * A fixed 3×3 matrix in row-major order and its precomputed inverse.
 */
object Mat3Constants {
    /**
     * Entries are read row by row: the first three floats form the first row.
     */
    val rowMajorMatrix: Mat3 = Mat3(
        floatArrayOf(
            0.7328f, 0.4296f, -0.1624f,
            -0.7036f, 1.6975f, 0.0061f,
            0.0030f, 0.0136f, 0.9834f,
        )
    )

    /**
     * Computed once when the object is first accessed, then reused.
     */
    val inverseMatrix: Mat3 = rowMajorMatrix.inverse()
}
