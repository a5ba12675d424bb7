/*
 * Hilt activity component builder that carries the application and activity-retained components.
 * Calling activity stores the Activity and returns this builder for chaining, and build creates a
 * new ActivityComponentBuilder from the two stored parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ComponentHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final WidgetComponent component;
    public final ActivityComponentImpl module;
    public Activity activity;

    public ComponentHolder(WidgetComponent widgetComponent, ActivityComponentImpl activityComponentImpl) {
        this.component = widgetComponent;
        this.module = activityComponentImpl;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new app.di.ActivityComponentBuilder(this.component, this.module);
    }
}
