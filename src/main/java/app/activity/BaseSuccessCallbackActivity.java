package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same lifecycle as the other base activities: a lazy single component manager and a saved-state
 * holder that is filled only while empty.
 */
public abstract class BaseSuccessCallbackActivity extends d.h_2 implements Qd.b_2 {

    public final Object lock;

    public Nd.f_2 savedStateHolder;

    public volatile Nd.a_2 componentManager;
    public boolean injected;

    public BaseSuccessCallbackActivity() {
        this.lock = new Object();
        this.injected = false;
        r(new SuccessCallbackActivityInjector(this));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Md.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application implements Qd.b_2, and otherwise stays
        // null.
        if (getApplication() instanceof Qd.b_2) {
            Nd.f_2 holder = getComponentManager().c();
            this.savedStateHolder = holder;
            if (holder.a == null) {
                this.savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Nd.f_2 savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }

    /**
     * The volatile field with a locked second check makes sure two threads never build separate
     * managers.
     */
    public final Nd.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new Nd.a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
