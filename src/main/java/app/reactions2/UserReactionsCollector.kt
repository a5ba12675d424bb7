/*
 * Applies repository change events to a UserReactionsHolder. Add, modify and remove events copy
 * the current chunk map, edit one entry by its id and pass the new map to updateChunks, which also
 * rebuilds the flat reaction lookup.
 */
package app.reactions2

import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.UserReactionChunk
import kotlinx.coroutines.flow.FlowCollector

class UserReactionsCollector<out T>(
    private val holder: UserReactionsHolder
) : FlowCollector<ResourceListener<UserReactionChunk>> {

    override suspend fun emit(value: ResourceListener<UserReactionChunk>) =
        collect(value)

    suspend fun collect(listener: ResourceListener<UserReactionChunk>) {
        val msg: String = when (listener) {
            is ResourceListener.Added -> {
                val item = listener.data
                // Copying before editing leaves the previous state's map untouched, so each update
                // publishes a new object. An id that is already present is overwritten, so Added
                // acts like Modified.
                holder.updateChunks(holder.state.value.itemsDictChunk.toMutableMap().let { it[item.id] = item; it })
                "Added Item ${listener.data}"
            }

            is ResourceListener.Modified -> {
                val item = listener.data
                val modifiedMap = holder.state.value.itemsDictChunk.toMutableMap().let { it[item.id] = item; it }
                holder.updateChunks(modifiedMap)
                "Modified Item ${listener.data}"
            }

            is ResourceListener.Removed -> {
                val item = listener.data
                holder.updateChunks(holder.state.value.itemsDictChunk.toMutableMap().let { it.remove(item.id); it })
                "Removed Item ${listener.data}"
            }

            is ResourceListener.InitDictData<UserReactionChunk> -> {
                // A null snapshot resets the chunks to an empty map instead of keeping the old
                // ones.
                holder.updateChunks(listener.data.orEmpty())
                "Init Items ${listener.data?.size}"
            }

            is ResourceListener.Error -> {
                // Error events leave the state unchanged, and the fallback text is used only when
                // the message is null.
                listener.message ?: "Unexpected error"
            }

            is ResourceListener.Loading -> {
                ""
            }

            is ResourceListener.Ready -> {
                // Only Ready clears the loading flag, which starts as true.
                holder.state.value = holder.state.value.copy(loading = false)
                ""
            }
            else -> {
                ""
            }
        }
    }
}
