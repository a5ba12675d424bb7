/*
 * Lets any object be painted through one draw call on an Android Canvas.
 */
package app.render

import android.graphics.Canvas

/**
 * Something that paints itself onto a canvas.
 */
interface Renderer {
    fun draw(canvas: Canvas)
}
