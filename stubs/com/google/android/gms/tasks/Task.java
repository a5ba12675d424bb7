// Stand-in for Play services Tasks (not served here): a result that arrives later. It completes
// once; listeners added without an executor run on the main thread, as the real API does.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    static final Executor DIRECT = Runnable::run;

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    boolean finish(TResult value, Exception error, boolean cancel) {
        List<Runnable> run;
        synchronized (pending) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    private Task<TResult> whenDone(Executor executor, Runnable action) {
        synchronized (pending) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return this;
            }
        }
        executor.execute(action);
        return this;
    }

    public boolean isComplete() {
        synchronized (pending) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (pending) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (pending) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (pending) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (pending) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        Exception e = getException();
        if (exceptionType.isInstance(e)) throw exceptionType.cast(e);
        return getResult();
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenDone(executor, () -> {
            if (!canceled && exception != null) listener.onFailure(exception);
        });
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return whenDone(MAIN, () -> {
            if (canceled) listener.onCanceled();
        });
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    /** The listener runs on the main thread; it is not detached when the activity stops. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return whenDone(executor, () -> listener.onComplete(this));
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (RuntimeExecutionException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            if (!isSuccessful()) {
                next.getTask().finish(null, exception, canceled);
                return;
            }
            try {
                Task<R> then = continuation.then(result);
                if (then == null) throw new NullPointerException("Continuation returned null");
                then.whenDone(DIRECT, () -> next.getTask().finish(then.result, then.exception, then.canceled));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
