/*
 * Activity-retained component. It keeps the application component, creates the retained lifecycle
 * lazily through a memoising provider, and hands out ComponentHolder builders that pass both the
 * application component and itself to each activity component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentImpl extends FragmentComponentBase {
    public final WidgetComponent component;
    public final Provider<ActivityRetainedLifecycle> provider;
    /**
     * This reference to the instance goes to every ComponentHolder, so all activity components
     * built here share one retained parent.
     */
    public final ActivityComponentImpl self = this;

    public static final class ModelProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }

    public ActivityComponentImpl(WidgetComponent widgetComponent) {
        this.component = widgetComponent;
        // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call returns
        // the same lifecycle object.
        this.provider = DoubleCheck.provider(new ModelProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final ComponentHolder activityComponentBuilder() {
        return new ComponentHolder(this.component, this.self);
    }
}
