/*
 * Base activity that wires Hilt injection and ViewModel creation for its subclass. The constructor
 * registers a MainActivityInjector, which runs once when the context becomes available inside
 * super.onCreate and reaches the component through generatedComponent. One
 * ActivityComponentManager is built lazily on first use and shared by injection,
 * generatedComponent and onCreate. onCreate keeps the manager's SavedStateHandleHolder, and
 * onDestroy clears it.
 */
package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseMainActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object lock;

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

    /**
     * Volatile so that a manager published by one thread is seen fully built by threads reading it
     * outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Set by the injector on its first run; later context-available callbacks see true and skip
     * injection.
     */
    public boolean injected;

    public BaseMainActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the ComponentActivity default factory as the delegate, so view models are created
        // through Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application implements GeneratedComponentManager, and otherwise stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // The injector has normally created the manager already during super.onCreate, so this
            // call reuses it.
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
        // Null when onCreate skipped the holder setup, so nothing is cleared then.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    /**
     * Double-checked locking. The volatile field plus the lock ensure that only one ActivityComponentManager is ever
     * created per activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
