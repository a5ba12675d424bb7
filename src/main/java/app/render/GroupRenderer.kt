/*
 * Draws each child renderer in argument order, so later children paint over earlier ones.
 */
package app.render

import android.graphics.Canvas

class GroupRenderer(
    vararg renderers: Renderer
) : Renderer {
    private val renderers = renderers.toList()

    override fun draw(canvas: Canvas) {
        renderers.forEach { it.draw(canvas) }
    }
}
