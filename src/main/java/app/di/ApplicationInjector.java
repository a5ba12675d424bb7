/*
 * One entry point: the component fills in the widget receiver's dependencies when the receiver is
 * passed in.
 */
package app.di;

import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver;

/**
 * Injection entry points of the singleton component: the application and the widget receiver.
 */
public interface ApplicationInjector {
    void injectWidgetReceiver(BelraRaWidgetReceiver widgetReceiver);
}
