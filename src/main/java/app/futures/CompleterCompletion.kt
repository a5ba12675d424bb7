package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * Passes the deferred's outcome to the future's completer: its value, its failure, or that it
 * was cancelled.
 */
class CompleterCompletion(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val job: Deferred<*>,
) : (Throwable?) -> Unit {
    /**
     * getCompleted is experimental and throws if the deferred has not completed, so this handler
     * must only be invoked after the job has finished.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            // A null cause means normal completion. On the JVM, kotlinx's CancellationException is
            // the java.util.concurrent class, so coroutine cancellation takes the branch that
            // cancels the future.
            null -> completer.set(job.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
