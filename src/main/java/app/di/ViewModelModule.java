package app.di;

/**
 * Holds the widget component for view-model wiring.
 */
public final class ViewModelModule {
    public final WidgetComponent component;

    public ViewModelModule(WidgetComponent widgetComponent) {
        this.component = widgetComponent;
    }
}
