/*
 * Turns each emitted WorkInfo into the view model's running flag.
 */
package app.widgetconfig

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates [WidgetConfigViewModel.isWorkerRunning] from the latest [WorkInfo].
 */
class WorkerStateCollector(val viewModel: WidgetConfigViewModel) : FlowCollector<WorkInfo?> {
    override suspend fun emit(value: WorkInfo?) {
        // Null, which WorkerStateMapper sends for an empty list, means not running. So does every
        // state except RUNNING.
        if (value == null) {
            viewModel.isWorkerRunning.value = false
        } else {
            viewModel.isWorkerRunning.value = value.state == WorkInfo.State.RUNNING
        }
    }
}
