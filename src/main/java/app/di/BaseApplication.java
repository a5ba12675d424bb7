/*
 * Base application class that owns the application-wide component. ApplicationComponentManager
 * receives a supplier that builds a WidgetComponent around this application's context, and
 * generatedComponent returns whatever the manager holds. onCreate fetches that component on its
 * first call, before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.jalvivio.belrara.BelraRaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs when the manager asks for the component; the outer instance supplies the
            // context module with this application.
            return new WidgetComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });
    /**
     * Guards onCreate so that the component lookup and casts happen only on the first call.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    // The application component is set up once, before the framework's onCreate.
    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) this.componentHolder.generatedComponent();
            BelraRaApplication application = (BelraRaApplication) this;
        }
        super.onCreate();
    }
}
