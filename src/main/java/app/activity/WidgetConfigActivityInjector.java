package app.activity;

import android.content.Context;

import com.jalvivio.belrara.activity.WidgetConfigActivity;

/**
 * Injects WidgetConfigActivity once; the flag is set before inject, so a failing inject is not
 * retried.
 */
public final class WidgetConfigActivityInjector implements f.b_2 {

    public final BaseWidgetConfigActivity activity;

    public WidgetConfigActivityInjector(BaseWidgetConfigActivity baseWidgetConfigActivity) {
        this.activity = baseWidgetConfigActivity;
    }

    @Override
    public final void a(Context context) {
        BaseWidgetConfigActivity baseWidgetConfigActivity = this.activity;
        if (baseWidgetConfigActivity.injected) {
            return;
        }
        baseWidgetConfigActivity.injected = true;
        ((WidgetConfigComponent) baseWidgetConfigActivity.b()).inject((WidgetConfigActivity) baseWidgetConfigActivity);
    }
}
