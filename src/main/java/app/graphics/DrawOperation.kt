/*
 * crop takes the drawing context and returns a DrawOperation whose draw restores the covered area,
 * and size is counted per operation.
 */
package app.graphics

import app.drawing4.TnDrawContext

/**
 * One undoable step drawn into the drawing layer: crop keeps what it is about to cover, so that
 * drawing the result puts that area back.
 */
interface DrawOperation {
    /** Bytes the operation holds. */
    val size: Int

    fun crop(context: TnDrawContext): DrawOperation

    fun draw(context: TnDrawContext)
}
