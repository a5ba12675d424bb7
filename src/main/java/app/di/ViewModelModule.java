/*
 * Hilt receives this builder, sets the saved-state holder through a chained call, and then calls
 * build, which creates an ActivityComponentImpl from the application component alone.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component on top of the widget component.
 */
public final class ViewModelModule implements ActivityRetainedComponentBuilder {
    public final WidgetComponent component;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ViewModelModule(WidgetComponent widgetComponent) {
        this.component = widgetComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Each call creates a separate retained component, and each one has its own cached
        // lifecycle.
        return new ActivityComponentImpl(this.component);
    }
}
