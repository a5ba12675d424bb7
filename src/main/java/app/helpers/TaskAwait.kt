/*
 * Both suspend on Task.await from kotlinx-coroutines-play-services; a cancelled task throws
 * CancellationException.
 */
package app.helpers

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** Suspends until [task] completes and gives its result; a failed task throws its exception. */
suspend fun <T> awaitTask(task: Task<T>): T = task.await()

/** Suspends until [task] completes, for tasks whose result is not needed. */
suspend fun awaitTaskCompletable(task: Task<*>) {
    // The result is discarded, but a failed task still throws.
    task.await()
}
