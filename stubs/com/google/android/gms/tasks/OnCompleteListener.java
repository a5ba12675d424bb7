// Stand-in for Play services Tasks (not served here): a listener that a Task calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
