// Stand-in for Play services Tasks (not served here): factories for tasks.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Completes, always successfully, once every task has completed; the result is the tasks. */
    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        // A null collection throws here, while Play services treats null like an empty collection
        // and returns an already completed task.
        List<Task<?>> all = new ArrayList<>(tasks);
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        AtomicInteger left = new AtomicInteger(all.size());
        if (all.isEmpty()) source.setResult(all);
        for (Task<?> t : all) {
            t.addOnCompleteListener(Task.DIRECT, done -> {
                if (left.decrementAndGet() == 0) source.setResult(all);
            });
        }
        return source.getTask();
    }
}
