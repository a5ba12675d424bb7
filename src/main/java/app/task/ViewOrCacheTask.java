/*
 * Runs one of two deferred actions chosen by a kind code. Kind 0 stops a buffer holder from
 * tracking a camera request, and any other kind hands a URI and an ImageView to a static image
 * helper.
 */
package app.task;

import app.camera2.CameraRequests;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ViewOrCacheTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;

    public ViewOrCacheTask(int kind, Object target, Object argument)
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
                    var argument = (CameraRequests.Request) m_argument;
                    // Throws NullPointerException on a null request before the set is changed.
                    argument.getClass();
                    target.requests.remove(argument);
                    break;
            }
            default:
            {
                    var target = (ImageView) m_target;
                    var argument = (Uri) m_argument;
                    // The helper takes the URI first and the view second.
                    ImageViewUtils.d(argument, target);
                    break;
            }
        }
    }
}
