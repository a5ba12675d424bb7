/*
 * Background job that triggers a widget refresh and passes WidgetWorker as the tag of the request.
 */
package com.jalvivio.belrara.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import belrara.widget.BelraRaWidgetHandler

/**
 * Periodic work that MainActivity enqueues as "WidgetWorker": each run asks the widgets to refresh
 * from the background.
 */
class BelraRaWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        BelraRaWidgetHandler.requestUpdateWidgetsBackground(applicationContext, "WidgetWorker")
        // Always reports success, so WorkManager never retries a run.
        return Result.success()
    }
}
