package app.widgetconfig

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the first [WorkInfo] of each list (or null when empty) downstream.
 */
class WorkerStateMapper(private val upstream: FlowCollector<WorkInfo?>) : FlowCollector<List<WorkInfo>> {
    /**
     * Only the first entry is used; for [a, b], b is ignored.
     */
    override suspend fun emit(value: List<WorkInfo>) {
        upstream.emit(value.firstOrNull())
    }
}
