package app.viewmodel;

import B7.s0_2;

import app.di.ActivityScopedImpl;

import androidx.lifecycle.e0_2;

import d.h_2;

import java.util.Map;

public final class ViewModelFactories {
    public interface FactoryEntryPoint {
        Factories getFactories();
    }

    public static final class Factories {
        public final Map<Class<?>, Boolean> enabledByClass;
        public final ActivityScopedImpl dispatcher;

        public Factories(Rd.b_2 enabledByClass, ActivityScopedImpl dispatcher) {
            this.enabledByClass = enabledByClass;
            this.dispatcher = dispatcher;
        }
    }

    /**
     * The activity must provide FactoryEntryPoint, or the cast throws ClassCastException.
     */
    public static ViewModelFactory createFactory(h_2 componentActivity, e0_2.b_2 delegateFactory) {
        Factories factories = ((FactoryEntryPoint) s0_2.c(FactoryEntryPoint.class, componentActivity))
                .getFactories();
        // getClass() throws NullPointerException for a null delegateFactory, so it fails here and
        // not inside ViewModelFactory.
        delegateFactory.getClass();
        return new ViewModelFactory(factories.enabledByClass, delegateFactory, factories.dispatcher);
    }
}
