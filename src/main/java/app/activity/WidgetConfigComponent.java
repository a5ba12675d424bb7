/*
 * Component type whose inject method the widget-config injector calls on the activity.
 */
package app.activity;

import com.jalvivio.belrara.activity.WidgetConfigActivity;

public interface WidgetConfigComponent {
    void inject(WidgetConfigActivity activity);
}
