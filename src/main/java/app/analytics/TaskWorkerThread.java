/*
 * Worker thread that drains a shared blocking queue of PriorityTask objects for a TaskQueue. It
 * first acquires one of the scheduler's permits, then runs tasks, setting its Android thread
 * priority for each one. After 30 seconds with an empty queue it exits. On exit, markDone returns
 * the permit, wakes threads waiting on the scheduler lock, and clears whichever scheduler slot,
 * worker or network, points at this thread.
 */
package app.analytics;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    public final TaskQueue scheduler;
    public final BlockingQueue<PriorityTask<?>> queue;
    public final Object lock;
    public boolean finished;

    /**
     * queue must be non-null. lock belongs to this thread alone and is what it waits on while
     * idle.
     */
    public TaskWorkerThread(TaskQueue scheduler, String taskName, BlockingQueue queue) {
        this.finished = false;
        this.scheduler = scheduler;
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(taskName);
    }

    public final void logInterrupted(InterruptedException exception) {
        Logger now = this.scheduler.zzj();
        String name = this.getName();
        String taskName = strings.Joiner.join(name, " was interrupted");
        now.error.log(taskName, exception);
    }

    /**
     * The finished flag makes the cleanup run once, even though both the idle exit and the finally
     * block call this method.
     */
    public final void markDone() {
        TaskQueue task = this.scheduler;
        synchronized (task.lock) {
            if (!this.finished) {
                this.scheduler.permits.release();
                this.scheduler.lock.notifyAll();
                TaskQueue task2 = this.scheduler;
                if (this == task2.workerThread) {
                    this.scheduler.workerThread = null;
                } else if (this == task2.networkThread) {
                    this.scheduler.networkThread = null;
                } else {
                    this.scheduler.zzj().warning.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean holdingPermit = false;
        // Retries until a permit is held. Interrupts are logged and do not end the wait.
        while (!holdingPermit) {
            try {
                this.scheduler.permits.acquire();
                holdingPermit = true;
            }
            catch (InterruptedException e) {
                this.logInterrupted(e);
            }
        }
        try {
            // The priority at start is kept for reuse by high-priority tasks.
            int priority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask<?> task = this.queue.poll();
                if (task == null) {
                    synchronized (this.lock) {
                        // Rechecks under the lock so a task added after poll is not slept over.
                        // wait(30000L) sleeps for up to 30 seconds.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                this.lock.wait(30000L);
                            }
                            catch (InterruptedException e) {
                                this.logInterrupted(e);
                            }
                        }
                    }
                    Object object = this.scheduler.lock;
                    // The final empty check and markDone happen under the scheduler lock, so
                    // testing the queue and clearing this thread's slot form one step.
                    synchronized (object) {
                        if (this.queue.peek() == null) {
                            this.markDone();
                            return;
                        }
                    }
                    continue;
                }
                // High-priority tasks keep the starting priority. Others run at 10, Android's
                // background level.
                int nextPriority = task.highPriority ? priority : 10;
                Process.setThreadPriority(nextPriority);
                task.run();
            }
        }
        finally {
            this.markDone();
        }
    }
}
