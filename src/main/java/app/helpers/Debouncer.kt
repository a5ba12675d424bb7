/*
 * debounce cancels whatever job is stored and hands back an action. Running that action starts the
 * delayed callback. DebounceAction is the body of that job: it waits and then calls back. A later
 * debounce before the delay ends cancels the wait, so the earlier callback never runs.
 */
package app.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Runs only the last of a burst of calls: each debounce cancels the job still waiting and gives
 * an action that starts a new one, which runs the callback after delayMillis.
 */
class Debouncer {
    @JvmField
    var job: Job? = null

    fun debounce(delayMillis: Long = 300L, scope: CoroutineScope, callback: () -> Unit): () -> Unit {
        // The cancel happens when debounce is called, not when the returned action runs.
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        return DelayedLaunchAction(this, scope, delayMillis, callback) as () -> Unit
    }
}

/** The debounced job's body: waits delayMillis, then runs the callback. */
internal class DebounceAction(
    private val delayMillis: Long,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * delay is cancellable, so cancelling the job during the wait means callback is never called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        callback()
    }
}
