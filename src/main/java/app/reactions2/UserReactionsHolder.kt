/*
 * Holds a user's reaction state as a Compose state object. The state has per-id chunks and a flat
 * map of reaction keys built from them. Writers replace the whole state with a copy, and cancel2
 * resets it to defaults and cancels the subscription job.
 */
package app.reactions2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.useractivities.PhotoActivityService
import com.jalvivio.belrara.data.model.UserReactionChunk
import kotlinx.coroutines.Job

class UserReactionsHolder constructor (
    val userReactionsUseCase: UserReactionsUseCase,
    photoActivityService: PhotoActivityService,
) {
    data class UserReactionsState(
        val itemsDict: Map<String, Boolean> = emptyMap(),
        val itemsDictChunk: Map<String, UserReactionChunk> = emptyMap(),
        val loading: Boolean = true,
        val error: String = ""
    )

    fun hasReaction(photoId: String, reactionType: String): Boolean {
        val key = userReactionsUseCase.buildKey(photoId, reactionType)
        /**
         * A key counts as present whenever the flat map holds any value for it, including false.
         */
        return uiState.value.itemsDict.get(key) != null
    }

    var userId: String = ""

    var subscriptionJob: Job? = null

    fun cancel2() {
        state.value = UserReactionsState()
        subscriptionJob?.cancel()
    }

    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new state equals the
     * old one.
     */
    internal val state: MutableState<UserReactionsState> = mutableStateOf(UserReactionsState(), neverEqualPolicy())
    val uiState: MutableState<UserReactionsState> = state

    fun setItemsDict(newData: Map<String, Boolean>) {
        state.value = state.value.copy(itemsDict = newData)
    }

    fun updateChunks(newData: Map<String, UserReactionChunk>) {
        state.value = state.value.copy(itemsDictChunk = newData)
        val newData2: LinkedHashMap<String, Boolean> = LinkedHashMap()
        for (entry in newData) {
            // Later chunks, in map iteration order, overwrite earlier ones when keys clash, and a
            // chunk with an empty reactionsDict adds nothing.
            newData2.putAll(entry.value.reactionsDict)
        }
        setItemsDict(newData2)
    }
}
