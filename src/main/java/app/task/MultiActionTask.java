/*
 * Runs one of five deferred calls chosen by a kind code. Kind 0 passes a buffer provider state to
 * a camera request, and kind 3 settles a capture completer from a future built over the
 * controller's current sequence. The last kind arms a camera preview callback on the camera
 * worker's own thread through CallbackDispatchTask. Kinds 1 and 2 forward to static helpers.
 */
package app.task;

import app.adapter.FutureAdapter;
import app.buffer.BufferProvider;
import app.camera2.CameraRequests;
import app.capture.CaptureController;
import app.capture.CaptureResolver;
import app.executors.ThreadPools;
import app.futures.FutureUtils;
import app.scanner.CameraWorker;
import app.scanner.PreviewListener;

import com.applovin.impl.ag;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;

public final class MultiActionTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;

    public MultiActionTask(int kind, Object target, Object argument)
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
                var target = (CameraRequests.Request) m_target;
                var argument = (BufferProvider.State) m_argument;
                target.onNewState(argument);
                break;
            }
            case 1:
            {
                var target = (ag) m_target;
                var argument = (ag.c) m_argument;
                ag.a(target, argument);
                break;
            }
            case 2:
            {
                var target = (MediationServiceImpl.b) m_target;
                var argument = (MaxAd) m_argument;
                MediationServiceImpl.b.a(target, argument);
                break;
            }
            case 3:
            {
                var target = (CaptureController) m_target;
                // The sequence is read when this task runs, not when it was created.
                var future = FutureAdapter.create(new CaptureResolver(target, target.currentSequence()));
                var executor = ThreadPools.mainExecutor();
                // The new future's result or failure is passed on to the completer on the main
                // executor.
                FutureUtils.propagate(true, future, (FutureAdapter.Completer) m_argument, executor);
                break;
            }
            default:
            {
                var target = (CameraWorker) m_target;

                // A worker that is not open ignores the request, and the listener is not armed.
                if (target.open)
                {
                    // Kind 5 falls into CallbackDispatchTask's default branch, which runs on the
                    // worker's thread and checks the camera and preview state again there.
                    target.thread.enqueue(new CallbackDispatchTask(5, target, (PreviewListener) m_argument));
                }

                break;
            }
        }
    }
}
