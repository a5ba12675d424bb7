/*
 * Builder for the view-model component. The Hilt factory sets a saved-state handle and a lifecycle
 * through chained setters, and build then creates an AppComponentImpl from the application
 * component and the handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ActivityScopedImpl implements ViewModelComponentBuilder {
    public final WidgetComponent component;
    public final ActivityComponentImpl module;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ActivityScopedImpl(WidgetComponent widgetComponent, ActivityComponentImpl activityComponentImpl) {
        this.component = widgetComponent;
        this.module = activityComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Only the application component and the saved-state handle reach the new component; if
        // the handle was not set beforehand, null is passed.
        return new AppComponentImpl(this.component, this.savedStateHandle);
    }
}
