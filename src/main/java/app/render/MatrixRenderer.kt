/*
 * Draws a group under a given matrix, then restores the canvas so the matrix does not carry over
 * to later draws.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Matrix

class MatrixRenderer(
    private val matrix: Matrix,
    private val renderer: GroupRenderer,
) : Renderer {
    override fun draw(canvas: Canvas) {
        canvas.save()

        // setMatrix replaces the canvas's current matrix rather than concatenating onto it.
        canvas.setMatrix(matrix)

        renderer.draw(canvas)

        canvas.restore()
    }
}
