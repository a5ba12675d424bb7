/*
 * Keeps undo and redo history as two plain lists of Entry. push only appends to the list it is
 * given. Moving entries between the lists and applying them is done outside this class.
 */
package app.state

import app.drawing4.TnDrawContext

/**
 * The drawing's undo and redo history. Each entry applies itself to the drawing and gives the
 * entry that reverses it.
 */
class PointerState {
    interface Entry {
        fun perform(context: TnDrawContext)
        fun inverse(context: TnDrawContext): Entry
    }

    val undoStack = ArrayList<Entry>()
    /**
     * Plain ArrayLists with no locking, so all access must come from a single thread.
     */
    val redoStack = ArrayList<Entry>()

    /** The redo history, under the name that StateHolder and the draw view read. */
    val pointers: MutableList<Entry> get() = redoStack

    /** The undo history, likewise. */
    val flings: MutableList<Entry> get() = undoStack

    fun push(stack: MutableList<Entry>, entry: Entry) {
        stack.add(entry)
    }
}
