/*
 * Toggles a value in a list, returning a new list: a present value is removed, an absent one
 * appended.
 */
package app.helpers

object  ListToggles {
    fun toggleItem(item: Any?, currentArray: List<Any>): java.util.ArrayList<Any> {
        if (currentArray.contains(item)) {
            return currentArray.filter { i -> i != item }.toCollection(ArrayList())
        } else {
            return (currentArray + item) as java.util.ArrayList<Any>
        }
    }
}
