package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * The component manager is created lazily under the lock, and the holder's extras are cleared in
 * onDestroy.
 */
public abstract class BaseWidgetConfigActivity extends d.h_2 implements Qd.b_2 {

    public final Object lock;

    public Nd.f_2 savedStateHolder;

    public volatile Nd.a_2 componentManager;
    public boolean injected;

    public BaseWidgetConfigActivity() {
        this.lock = new Object();
        this.injected = false;
        r(new WidgetConfigActivityInjector(this));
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
     * Double-checked locking that relies on the volatile field, so only one Nd.a_2 is created per
     * activity.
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
