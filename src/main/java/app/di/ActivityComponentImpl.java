package app.di;

import app.viewmodel.MainThreadNotifier;

import dagger.hilt.android.ActivityRetainedLifecycle;

import di.provider.DoubleCheckProvider;
import di.provider.ModuleProvider;

/**
 * Activity-retained component that keeps one lifecycle per instance.
 */
public final class ActivityComponentImpl extends FragmentComponentBase {
    public final WidgetComponent component;
    public final ModuleProvider<ActivityRetainedLifecycle> provider;
    /**
     * self lets holders share this exact instance.
     */
    public final ActivityComponentImpl self = this;

    public static final class ModelProvider<T> implements ModuleProvider<T> {
        @Override
        public final T get() {
            // Each get makes a new lifecycle; the caching wrapper makes it one per component.
            return (T) new MainThreadNotifier();
        }
    }

    public ActivityComponentImpl(WidgetComponent widgetComponent) {
        this.component = widgetComponent;
        // Caching makes retainedLifecycle return the same object on every call.
        this.provider = DoubleCheckProvider.of(new ModelProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle retainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final ComponentHolder createHolder() {
        return new ComponentHolder(this.component, this.self);
    }
}
