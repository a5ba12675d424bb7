package app.widgetconfig

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkManager
import com.jalvivio.belrara.workers.BelraRaWidgetWorker
import kotlinx.coroutines.CoroutineScope

/** WorkManager tags every request with its worker's class name, so this finds MainActivity's widget worker. */
val WORKER_TAG: String = BelraRaWidgetWorker::class.java.name

class CheckWorkerStateCoroutine(
    val viewModel: WidgetConfigViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects until the calling scope is cancelled; each WorkManager update for WORKER_TAG
     * reaches the view model.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val workInfos = WorkManager.getInstance(context).getWorkInfosByTagLiveData(WORKER_TAG)
        // The mapper reduces each list to its first entry before the collector reads it.
        workInfos.asFlow().collect(WorkerStateMapper(WorkerStateCollector(viewModel)))
    }
}
