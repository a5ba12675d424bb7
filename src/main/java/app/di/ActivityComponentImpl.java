package app.di;

import lifecycle.RetainedScopeLifecycle;

import providers.CachingProvider;
import providers.ModuleProvider;

import viewmodel.DefaultRetainedScopeLifecycle;

/**
 * Activity-retained component that keeps one lifecycle per instance.
 */
public final class ActivityComponentImpl extends FragmentComponentBase {
    public final WidgetComponent component;
    public final ModuleProvider<RetainedScopeLifecycle> provider;
    /**
     * self lets holders share this exact instance.
     */
    public final ActivityComponentImpl self = this;

    public static final class ModelProvider<T> implements ModuleProvider<T> {
        @Override
        public final T get() {
            // Each get makes a new lifecycle; the caching wrapper makes it one per component.
            return (T) new DefaultRetainedScopeLifecycle();
        }
    }

    public ActivityComponentImpl(WidgetComponent widgetComponent) {
        this.component = widgetComponent;
        // Caching makes retainedLifecycle return the same object on every call.
        this.provider = CachingProvider.of(new ModelProvider<>());
    }

    @Override
    public final RetainedScopeLifecycle retainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final ComponentHolder createHolder() {
        return new ComponentHolder(this.component, this.self);
    }
}
