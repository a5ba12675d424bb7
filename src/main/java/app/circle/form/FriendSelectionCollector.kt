/*
 * Applies selection changes from the view model's effect stream to its state. Each emitted value
 * is cast to WidgetEffect. A RemoveFriend effect looks up the friend by id and, when found,
 * toggles that friend in the selected list. The new list is then written into both the selected
 * and displayed friend fields through a compare-and-set retry loop, and other effects are ignored.
 */
package app.circle.form

import circle.viewmodel.TargetCustomizeWidgetViewModel
import kotlinx.coroutines.flow.FlowCollector

class FriendSelectionCollector<T>(
    private val viewModel: TargetCustomizeWidgetViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the flow emits anything other than a
        // WidgetEffect.
        when (val effect = value as TargetCustomizeWidgetViewModel.WidgetEffect) {
            is TargetCustomizeWidgetViewModel.WidgetEffect.RemoveFriend -> {
                // An unknown id gives null, so nothing changes.
                viewModel.userFriendsObserver.findUser(effect.friendId)?.also { friend ->
                    // Toggles the friend in the current selection
                    val currentArray = viewModel.mutableState.value.circleSelectedFriendData
                    val summonList = currentArray
                        .run {
                            // Example: with selection [A, B], friend B gives [A] and friend C
                            // gives [A, B, C].
                            if (friend !in this@run) {
                                this@run + friend
                            } else filterNot { it == friend }
                        }
                    viewModel.mutableState.apply {
                        while (true) {
                            val prev = this.value
                            val next = prev.copy(
                                circleSelectedFriendData = summonList,
                                displayedCircleFriends = summonList
                            )
                            // compareAndSet fails if another writer replaced the state after prev
                            // was read; the loop rereads and retries, keeping that writer's other
                            // fields.
                            if (compareAndSet(prev, next)) break
                        } // end while(true)
                    } // end mutableState.apply
                } // end viewModel.userFriendsObserver.findUser(effect.friendId)?.also
            }
            else -> {} // skip other effects
        }
    }

}
