/*
 * Presents an enum array as a List. contains and indexOf use each constant's ordinal as its
 * expected position, so they check one slot instead of scanning.
 */
package enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(
    val entries: Array<T>
) : java.util.AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): T = entries[index]

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        // The bounds check and the equality test reject a constant whose ordinal is outside this
        // array or whose slot holds a different value.
        return ordinal >= 0 && ordinal <= entries.lastIndex && entries[ordinal] == element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal <= entries.lastIndex && entries[ordinal] == element) ordinal else { -1 }
    }

    /**
     * Delegates to indexOf, so it returns the same ordinal position or -1.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
