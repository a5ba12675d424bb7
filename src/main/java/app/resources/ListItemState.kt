/*
 * Immutable snapshot of a keyed list: items, lookup map, load flags and error text.
 */
package app.resources

data class ListItemState<T>(
    val items: List<T> = emptyList(),
    val itemsDict: Map<String, T> = emptyMap(),
    val isInitializedData: Boolean = false,
    val loading: Boolean = true,
    val error: String = ""
) {
    val data: List<T> get() = items
}
