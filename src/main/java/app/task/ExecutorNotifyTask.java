/*
 * Runs one of two deferred calls chosen by a kind code, with an extra object slot beyond target
 * and argument. Kind 0 finishes a recording session: unless the screen has reached ERROR, it posts
 * LayoutUpdateTask kind 0, which calls onStopped, to the callback's executor. Any other kind
 * forwards a list and an AdCreator to a static helper.
 */
package app.task;

import app.ads.AdCreator;
import app.task.ScreenState.RecordingSession;
import app.task.ScreenState.State;

import com.applovin.impl.b5;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorNotifyTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;
    public final Object m_extra;

    /**
     * Takes the kind last, unlike most tasks here; CodecOutputTask passes session, executor,
     * callback, 0.
     */
    public ExecutorNotifyTask(Object target, Object argument, Object extra, int kind)
    {
        m_kind = kind;
        m_target = target;
        m_argument = argument;
        m_extra = extra;
    }

    @Override
    public final void run()
    {
        switch (m_kind)
        {
            case 0:
            {
                var callback = (Executor) m_argument;
                var listener = (Callback) m_extra;
                var session = (RecordingSession) m_target;

                if (session.screen.state != State.ERROR)
                {
                    try
                    {
                        Objects.requireNonNull(listener);
                        callback.execute(new LayoutUpdateTask(listener, 0));
                    }
                    catch (RejectedExecutionException ignored)
                    {
                    }
                }
                break;
            }
            default:
            {
                var list = (List) m_argument;
                var creator = (AdCreator) m_extra;
                var owner = (b5) m_target;
                b5.b(owner, list, creator);
                break;
            }
        }
    }
}
