/*
 * Context-available listener that injects a WidgetConfigActivity through its generated
 * WidgetConfigComponent, at most once per activity instance.
 */
package app.activity;

import android.content.Context;

import com.jalvivio.belrara.activity.WidgetConfigActivity;

public final class WidgetConfigActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseWidgetConfigActivity activity;

    public WidgetConfigActivityInjector(BaseWidgetConfigActivity baseWidgetConfigActivity) {
        this.activity = baseWidgetConfigActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseWidgetConfigActivity baseWidgetConfigActivity = this.activity;
        if (baseWidgetConfigActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeat callback returns early. The casts require
        // the component to be a WidgetConfigComponent and the activity a WidgetConfigActivity.
        baseWidgetConfigActivity.injected = true;
        ((WidgetConfigComponent) baseWidgetConfigActivity.generatedComponent()).inject((WidgetConfigActivity) baseWidgetConfigActivity);
    }
}
