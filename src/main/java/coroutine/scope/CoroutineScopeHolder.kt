/*
 * A coroutine scope that can be used with use: close cancels the context's Job, or does nothing
 * when the context has no Job.
 */
package coroutine.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : AutoCloseable,
    CoroutineScope {
    override fun close() = coroutineContext.cancel()
}
