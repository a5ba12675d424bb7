/*
 * Sends a GotoGridMode timeline event to whichever channel the callback returns on each run.
 */
package app.timeline

import app.timeline.viewmodel.TimelineListLayoutViewModel

class GotoGridModeAction(
    private val callback: () -> TimelineListLayoutViewModel.EventChannel
) {
    suspend fun run() = callback().send(TimelineListLayoutViewModel.TimelineEvent.GotoGridMode)
}
