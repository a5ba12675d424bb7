package app.widgetconfig

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StopObserver(
    val viewModel: WidgetConfigViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other lifecycle events leave the state as it is; on destroy, loading, worker flag, tab and
        // search return to their defaults.
        if (event == Lifecycle.Event.ON_DESTROY) {
            viewModel.isLoading.value = false
            viewModel.isWorkerRunning.value = false
            viewModel.selectedTab.intValue = 0
            viewModel.searchQuery.value = ""
        }
    }
}
