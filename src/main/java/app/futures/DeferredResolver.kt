/*
 * Adapts a Deferred for CallbackToFutureAdapter. When the future is created, it registers a
 * completion handler on the job and returns the tag as the future's description.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

class DeferredResolver(
    private val job: Deferred<*>,
    private val tag: Any?
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        job.invokeOnCompletion(CompleterCompletion(completer, job))
        return tag
    }
}
