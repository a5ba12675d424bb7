/*
 * FutureTask that carries a priority flag and a creation index so a priority queue can order it.
 * High-priority tasks come first, and among equal priorities the lower, earlier index wins.
 * Failures are logged through the scheduler's logger before being stored in the future.
 */
package app.analytics;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    public final long index;
    public final boolean highPriority;
    public final String description;
    public final TaskQueue scheduler;

    public PriorityTask(TaskQueue scheduler, Callable<V> callable, boolean highPriority) {
        super(zzcy.zza().zza(callable));
        // The index comes from the shared TaskQueue.indexCounter, so each new task gets the next
        // number. Reaching Long.MAX_VALUE only logs a warning.
        this.index = TaskQueue.indexCounter.getAndIncrement();
        this.scheduler = scheduler;
        // Tasks built from a Callable always use this fixed failure message.
        this.description = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            scheduler.zzj().warning.log("Tasks index overflow");
        }
    }

    public PriorityTask(TaskQueue scheduler, Runnable runnable, boolean highPriority, String description) {
        super(zzcy.zza().zza(runnable), null);
        this.index = TaskQueue.indexCounter.getAndIncrement();
        this.scheduler = scheduler;
        this.description = description;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            scheduler.zzj().warning.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(@NonNull Object object) {
        PriorityTask priorityTask = (PriorityTask)object;
        boolean bl = this.highPriority;
        boolean bl2 = priorityTask.highPriority;
        // Priority is decided before index: a high-priority task with index 9 sorts ahead of a
        // normal one with index 5.
        if (bl != bl2) {
            if (bl) {
                return -1;
            }
            return 1;
        }
        long l = this.index;
        long l2 = priorityTask.index;
        // With the same priority, the lower index comes first, e.g. 3 before 7.
        if (l < l2) {
            return -1;
        }
        if (l > l2) {
            return 1;
        }
        // Equal indexes count as equal order, which is only logged at debug level.
        Logger logger = this.scheduler.zzj();
        Long l3 = this.index;
        logger.debug.log("Two tasks share the same index. index", l3);
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        // Logged before super.setException, so the failure is recorded even if nothing ever calls
        // get.
        String string = this.description;
        this.scheduler.zzj().warning.log(string, throwable);
        super.setException(throwable);
    }
}
