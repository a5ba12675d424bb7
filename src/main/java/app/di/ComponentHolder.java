package app.di;

/**
 * Pairs the widget component with its activity module.
 */
public final class ComponentHolder {
    public final WidgetComponent component;
    public final ActivityComponentImpl module;

    public ComponentHolder(WidgetComponent widgetComponent, ActivityComponentImpl activityComponentImpl) {
        this.component = widgetComponent;
        this.module = activityComponentImpl;
    }
}
