/*
 * Runs one of two deferred actions chosen by a kind code fixed at construction. For kind 0 it
 * settles a completer that is waiting for a buffer. An active holder hands out a fresh future from
 * its screen, links it to the completer and tracks it until it finishes. Any other state fails the
 * completer.
 */
package app.task;

import app.callbacks.ProviderCallback;

import com.applovin.impl.y6;

import app.buffer.BufferProvider;

import app.executors.ThreadPools;

import app.futures.FutureUtils;

import app.adapter.FutureAdapter;

/**
 * Kind 0 settles a buffer-acquire completer from the holder's state; any other kind forwards to
 * y6.a.e.
 */
public final class BufferAcquireTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;

    public BufferAcquireTask(int kind, Object target, Object argument)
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
                var target = (ScreenState.BufferHolder) m_target;
                var argument = (FutureAdapter.Completer) m_argument;

                // Only ACTIVE issues a future. INACTIVE and every other state fail the completer
                // at once, so each state ends with the completer either linked or failed.
                if (target.state == BufferProvider.State.ACTIVE)
                {
                    var future = target.screen.createFuture();
                    FutureUtils.propagate(true, future, argument, ThreadPools.mainExecutor());

                    // Cancelling the completer invokes ProviderCallback kind 1 with this holder
                    // and this future on the main executor.
                    argument.addCancelListener(new ProviderCallback(1, target, future), ThreadPools.mainExecutor());

                    // The future stays in target.futures until it completes. The listener below
                    // then removes it through CallbackDispatchTask kind 0 on the screen's timeout
                    // executor.
                    target.futures.add(future);
                    future.addListener(new CallbackDispatchTask(0, target, future), target.screen.timeoutExecutor);
                }
                else if (target.state == BufferProvider.State.INACTIVE)
                {
                    argument.fail(new IllegalStateException("BufferProvider is not active."));
                }
                else
                {
                    argument.fail(new IllegalStateException("Unknown state: " + target.state));
                }

                break;
            }
            default:
            {
                var target = (y6.a) m_target;
                var argument = (y6) m_argument;

                y6.a.e(target, argument);
                break;
            }
        }
    }
}
