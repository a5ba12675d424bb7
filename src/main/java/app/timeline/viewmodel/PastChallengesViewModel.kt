/*
 * Exposes the past-challenges list state owned by PastChallengeDataHolder instead of keeping its
 * own. The sealed action types name what the screen can ask for: open a challenge timeline, load
 * more, load the first page or refresh. getSelectedChallenge reads the current state snapshot, and
 * clearMessage writes back to the holder's mutable state.
 */
package app.timeline.viewmodel

import app.friend.data.logd

import com.jalvivio.belrara.data.model.DailyChallenge
import dagger.hilt.android.lifecycle.HiltViewModel
import dailychallenge.PastChallengeDataHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import permissions.viewmodel.BaseViewModel

@HiltViewModel
class PastChallengesViewModel @Inject constructor(
    @JvmField
    val pastChallengeDataHolder: PastChallengeDataHolder,
) : BaseViewModel() {
    private val TAG by lazy { "PastChallengesViewModel" }

    private val msg get() = "$TAG-${hashCode()}"

    init {
        logd(tag = TAG, "Initialize: $msg")
    }

    sealed class PastChallengesAction {
        data class OpenChallengeTimeline(val challengeId: String, val challengeMessage: String, val previewPhotoId: String): PastChallengesAction()
        data object LoadMoreItem : PastChallengesAction()
        data object LoadFirstPage: PastChallengesAction()
        data object Refresh: PastChallengesAction()
    }

    /**
     * This is obtained once when the view model is built; all reads go through the holder.
     */
    val uiState = pastChallengeDataHolder.yieldUiState()

    private val _events = MutableSharedFlow<PastChallengesAction>()

    /** The holder that loads the past challenges list. */
    val timelineLoader get() = pastChallengeDataHolder

    /**
     * Looks up the entry at selectedIndex in the current items and returns its second part, which
     * is null when that entry is null.
     */
    fun getSelectedChallenge(): DailyChallenge? {
        val state = uiState.value
        return state.items[state.selectedIndex]?.second
    }

    fun clearMessage() {
        // update applies the copy atomically, so only the message is emptied and other fields
        // written at the same time are kept.
        pastChallengeDataHolder.mutableState.update { s -> s.copy(message = "")}
    }
}
