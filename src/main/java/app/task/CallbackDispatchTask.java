/*
 * Dispatches one deferred call chosen by a kind code. Kind 0 drops a finished future from a buffer
 * holder's tracking set, kinds 1 to 4 forward their two objects to static helpers, and any other
 * kind arms a one-shot camera preview callback. BufferAcquireTask queues kind 0 as a future's
 * completion listener, and MultiActionTask queues kind 5 on the camera worker's thread.
 */
package app.task;

import app.concurrent.SessionFuture;
import app.scanner.CameraWorker;
import app.scanner.PreviewListener;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.ce;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.rr;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.y6;

/**
 * m_target and m_argument are cast per kind in run, so a kind paired with the wrong object types
 * fails with ClassCastException only when run.
 */
public final class CallbackDispatchTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;

    public CallbackDispatchTask(int kind, Object target, Object argument)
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
                var argument = (SessionFuture) m_argument;
                // Counterpart of the add in BufferAcquireTask; it runs once the future has
                // completed.
                target.futures.remove(argument);
                break;
            }
            case 1:
            {
                var target = (MaxAdViewImpl) m_target;
                var argument = (ce) m_argument;
                MaxAdViewImpl.c(target, argument);
                break;
            }
            case 2:
            {
                var target = (rr) m_target;
                var argument = (WebView) m_argument;
                rr.b(target, argument);
                break;
            }
            case 3:
            {
                var target = (ImageView) m_target;
                var argument = (Bitmap) m_argument;
                ImageViewUtils.b(target, argument);
                break;
            }
            case 4:
            {
                var target = (y6.a) m_target;
                var argument = (y6) m_argument;
                y6.a.d(target, argument);
                break;
            }
            default:
            {
                var target = (CameraWorker) m_target;
                var camera = target.controller.camera;

                // Without an open camera that is previewing, nothing is armed and the listener is
                // not stored.
                if (camera != null && target.controller.previewing)
                {
                    var callback = target.controller.previewCallback;
                    // The controller owns one callback object and each arming replaces its
                    // listener, so only the most recent listener receives the next frame.
                    callback.listener = (PreviewListener) m_argument;
                    // A one-shot callback fires for a single preview frame, so each further frame
                    // needs another task of this kind.
                    camera.setOneShotPreviewCallback(callback);
                }

                break;
            }
        }
    }
}
