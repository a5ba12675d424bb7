package app.di;

import android.app.Application;

import com.jalvivio.belrara.BelraRaApplication;

import components.GeneratedComponentOwner;

import managers.AppComponentManager;
import com.google.firebase.components.ComponentFactory;

/**
 * Application base that supplies the generated component.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentOwner {
    public final AppComponentManager componentHolder = new AppComponentManager(new ComponentFactory() {});
    public boolean injected = false;

    @Override
    public final Object component() {
        return this.componentHolder.component();
    }

    // The application component is set up once, before the framework's onCreate.
    @Override
    public void onCreate() {
        // The flag keeps injection to one run even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            // Casting forces component creation before super.onCreate runs.
            ApplicationInjector injector = (ApplicationInjector) this.componentHolder.component();
            BelraRaApplication application = (BelraRaApplication) this;
        }
        super.onCreate();
    }
}
