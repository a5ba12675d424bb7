/*
 * Emits GoToFriendListScreen through the holder the callback returns, fetched again on each run.
 */
package app.timeline

import app.timeline.viewmodel.WelcomeViewModel

class WelcomeFirstAction(
    private val callback: () -> WelcomeViewModel.EventChannelHolder
) {
    suspend fun run() { callback().emit(WelcomeViewModel.Event.GoToFriendListScreen) }
}
