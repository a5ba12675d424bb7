/*
 * Names the pool's threads metrics-worker and numbers them from 1 when suffix is set.
 */
package metrics

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the pool's threads; with suffix, each name ends in the thread's number.
 */
class WorkerThreadFactory(private val suffix: Boolean) : ThreadFactory {
    /**
     * Without suffix, every thread gets the same name.
     */
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, if (suffix) "metrics-worker-${count.incrementAndGet()}" else "metrics-worker")
}
