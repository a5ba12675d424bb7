/*
 * Runnable whose kind picks the work: 0 flushes an AppMeasurement's pending data, and any other
 * value runs a TaskRunner after giving it the current thread.
 */
package app.analytics;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((AppMeasurement)this.target).flushPending(); return;
            default: tasks.TaskRunner.setThread((tasks.TaskRunner)this.target, Thread.currentThread());
        ((tasks.TaskRunner)this.target).execute();
        return;
        }
    }
}
