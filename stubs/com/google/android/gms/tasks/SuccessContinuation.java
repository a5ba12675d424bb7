// Stand-in for Play services Tasks (not served here): maps a task's result to a follow-up task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
