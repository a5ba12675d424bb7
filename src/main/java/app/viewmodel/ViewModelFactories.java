/*
 * Builds a ViewModelFactory for an activity. createFactory fetches the Factories from the
 * activity's entry point and combines its class map and dispatcher with the given delegate
 * factory.
 */
package app.viewmodel;

import dagger.hilt.EntryPoints;

import app.di.ActivityScopedImpl;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import java.util.Map;

public final class ViewModelFactories {
    public interface FactoryEntryPoint {
        Factories getFactories();
    }

    public static final class Factories {
        /**
         * Stored as a plain Map, although the constructor takes a LazyClassKeyMap.
         */
        public final Map<Class<?>, Boolean> enabledByClass;
        public final ActivityScopedImpl dispatcher;

        public Factories(dagger.internal.LazyClassKeyMap enabledByClass, ActivityScopedImpl dispatcher) {
            this.enabledByClass = enabledByClass;
            this.dispatcher = dispatcher;
        }
    }

    public static ViewModelFactory createFactory(ComponentActivity componentActivity, ViewModelProvider.Factory delegateFactory) {
        Factories factories = ((FactoryEntryPoint) EntryPoints.get(componentActivity, FactoryEntryPoint.class))
                .getFactories();
        // getClass() throws NullPointerException when delegateFactory is null, before the
        // ViewModelFactory is built.
        delegateFactory.getClass();
        return new ViewModelFactory(factories.enabledByClass, delegateFactory, factories.dispatcher);
    }
}
