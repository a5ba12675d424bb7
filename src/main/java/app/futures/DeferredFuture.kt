/*
 * Wraps a Deferred in a ListenableFuture through CallbackToFutureAdapter, with DeferredResolver
 * attaching completion and supplying the debug tag.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun Deferred<Any?>.asListenableFuture(): ListenableFuture<Any?> {
    val deferredFuture: ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(
        DeferredResolver(this, "Deferred.asListenableFuture")
    )
    return deferredFuture;
}
