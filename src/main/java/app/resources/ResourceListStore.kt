/*
 * Keeps one Compose-observable list state for a resource type and applies listener events to it.
 * processListener copies the current keyed map, applies the event (full init, add, modify, remove,
 * loading or error), and republishes through refreshItems. refreshItems runs the subclass mapItems
 * hook over the map values. Subclasses supply tag and keyOf, and keyOf alone decides item
 * identity.
 */
package app.resources

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.jalvivio.belrara.constants.ResourceListener

abstract class ResourceListStore<T> {

    /**
     * neverEqualPolicy makes every assignment notify observers, even when the new state equals the
     * old one.
     */
    protected val state: MutableState<ListItemState<T>> =
        mutableStateOf(ListItemState(), neverEqualPolicy())
    /**
     * Returns the same object as state, so writes through it change the store directly.
     */
    val stateAlias: MutableState<ListItemState<T>>
        get() = state

    protected abstract fun tag(): String
    /**
     * Key for itemsDict; items with equal keys replace each other, the last one winning.
     */
    protected abstract fun keyOf(item: T): String

    /**
     * Runs on every refresh to transform or reorder the list before it is published; the default
     * leaves it unchanged.
     */
    protected open suspend fun mapItems(items: List<T>): List<T> = items

    protected open fun clearItems() {
        state.value = ListItemState()
    }

    /**
     * Items follow m's insertion order, so a modified item keeps its place and a newly keyed one
     * goes last; loading is cleared here.
     */
    protected open suspend fun refreshItems(m: LinkedHashMap<String, T>) {
        val items = m.values.toList()
        state.value = state.value.copy(
            items = mapItems(items),
            itemsDict = m,
            loading = false
        )
    }

    protected open fun setLoading(isLoading: Boolean) {
        state.value = state.value.copy(
            loading = isLoading
        )
    }

    suspend fun processListener(listener: ResourceListener<T>) {
        processListenerInternal(listener, false)
    }

    private suspend fun processListenerInternal(listener: ResourceListener<T>, initOnly: Boolean) {
        // Edits a copy so the published dictionary changes only when refreshItems assigns the new
        // state.
        val map: MutableMap<String, T> = state.value.itemsDict.toMutableMap()

        when (listener) {
            is ResourceListener.Ready -> log(tag(), "ready")

            is ResourceListener.Loading -> {
                log(tag(), "loading")
                setLoading(true)
            }

            is ResourceListener.Error -> setError(listener.message)

            is ResourceListener.InitDictData -> {

                if (initOnly) {
                    state.value = state.value.copy(
                        isInitializedData = true
                    )
                    return
                }
                log(tag(), "Init Items ${listener.data?.size}")
                // Null data is treated as empty, which clears the list.
                val data = listener.data ?: emptyMap()
                setLoading(true)
                // Rebuilt from scratch, so items missing from the init data are dropped.
                val m = LinkedHashMap<String, T>()
                data.values.forEach { item ->
                    m[keyOf(item)] = item
                }
                refreshItems(m)
                // Set after refreshItems, so the flag turns true only once the new items are in
                // state.
                state.value = state.value.copy(
                    isInitializedData = true
                )
            }

            is ResourceListener.Modified -> {
                val id = keyOf(listener.data)
                log(tag(), "Modified Item $id")
                map[id] = listener.data
                refreshItems(map as LinkedHashMap<String, T>)
            }

            is ResourceListener.Added -> {
                val id = keyOf(listener.data)
                log(tag(), "Added Item $id")
                map[id] = listener.data
                refreshItems(map as LinkedHashMap<String, T>)
            }

            is ResourceListener.Removed -> {
                val id = keyOf(listener.data)
                log(tag(), "Removed Item $id")
                // Removing an absent key still republishes the unchanged list.
                map.remove(id)
                refreshItems(map as LinkedHashMap<String, T>)
            }

        }
    }

    private fun setError(error: String?) {
        // A null message becomes the fallback text; the error stays through later events until
        // clearItems resets the state.
        val message = error ?: "Unexpected error"
        log(tag(), message)
        setLoading(false)
        state.value = state.value.copy(
            error = message
        )
    }

    // No-op debug log.
    private fun log(tag: String, msg: String) {}


}
