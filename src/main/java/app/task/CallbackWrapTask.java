/*
 * Runs one of four deferred calls chosen by a kind code. Kind 0 wraps a new MediaFormat in a
 * FormatWrapper and reports it to a Callback, as posted by FormatOrTokenTask. Kind 1 runs a queued
 * task for an AppCompatDelegate serial executor and then lets that executor start its next one.
 * The remaining kinds forward to static helpers.
 */
package app.task;

import android.adservices.topics.GetTopicsRequest;
import android.media.MediaFormat;

import androidx.appcompat.app.AppCompatDelegate;

import com.applovin.impl.l5;
import com.applovin.impl.p1;
import com.applovin.impl.sdk.w;

public final class CallbackWrapTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;

    public CallbackWrapTask(int kind, Object target, Object argument)
    {
        m_kind = kind;
        m_target = target;
        m_argument = argument;
    }

    @Override
    public final void run()
    {
        switch (m_kind)
        {
            case 0:
            {
                var format = (MediaFormat) m_argument;
                var listener = (Callback) m_target;

                // The listener receives the format only through the wrapper, not as the raw
                // MediaFormat.
                var wrapper = new FormatWrapper(format);
                listener.onFormatChanged(wrapper);
                break;
            }
            case 1:
            {
                var owner = (AppCompatDelegate.SerialExecutor) m_target;
                var task = (Runnable) m_argument;

                // Fails with NullPointerException on a null owner before the task runs, rather
                // than after it in the finally block.
                owner.getClass();

                // owner.scheduleNext() runs even when the task throws; the exception still propagates
                // afterwards.
                try
                {
                    task.run();
                }
                finally
                {
                    owner.scheduleNext();
                }

                break;
            }
            case 2:
            {
                var parent = (p1.a) m_target;
                var ad = (l5) m_argument;

                p1.a.d(parent, ad);
                break;
            }
            default:
            {
                var request = (GetTopicsRequest) m_argument;
                var owner = (w) m_target;
                // Every kind above 2 lands here.
                w.e(owner, request);
                break;
            }
        }
    }
}
