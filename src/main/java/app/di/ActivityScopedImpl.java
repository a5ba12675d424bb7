package app.di;

/**
 * Scope holder pairing the widget component with the module.
 */
public final class ActivityScopedImpl {
    public final WidgetComponent component;
    public final ActivityComponentImpl module;

    public ActivityScopedImpl(WidgetComponent widgetComponent, ActivityComponentImpl activityComponentImpl) {
        this.component = widgetComponent;
        this.module = activityComponentImpl;
    }
}
