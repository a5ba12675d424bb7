/*
 * Runs one of three deferred actions chosen by a kind code. Kind 0 only touches the callback, kind
 * 1 starts an app check token refresh, and any other kind releases a session holder's resource.
 */
package app.task;

import app.appcheck.RefreshFailureListener;
import app.appcheck.RefreshScheduler;
import app.appcheck.TokenApplier;
import app.camera2.Releaser;

import com.google.android.gms.tasks.Task;

import app.capture.SessionHolder;

public final class TaskCallbackTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;

    public TaskCallbackTask(Object target, int kind)
    {
        m_kind = kind;
        m_target = target;
    }

    @Override
    public final void run()
    {
        switch (m_kind)
        {
            case 0:
            {
                    var target = (Callback) m_target;
                    // Does nothing beyond throwing NullPointerException for a null callback.
                    target.getClass();
                    break;
            }
            case 1:
            {
                    var target = (RefreshScheduler) m_target;
                    var owner = target.manager;

                    Task fetchTask = owner.tokenSource.fetch();

                    var applyListener = new TokenApplier(owner);
                    // The fetched token is applied on the background executor only if the fetch
                    // succeeds.
                    fetchTask = fetchTask.onSuccessTask(owner.backgroundExecutor, applyListener);

                    var logListener = new RefreshFailureListener(target);
                    // Attached to the chained task, so a failed fetch and a failed apply both
                    // reach the failure listener on target.executor.
                    fetchTask.addOnFailureListener(target.executor, logListener);

                    break;
            }
            default:
            {
                    var target = (SessionHolder) m_target;
                    Releaser.release(target.resource);
                    break;
            }
        }
    }
}
