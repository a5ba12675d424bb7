/*
 * Component with a one-time initialize step. The constructor increments the app's component count.
 * initialize calls doInitialize and marks the component initialized only when doInitialize returns
 * false.
 */
package app.analytics;

public abstract class InitializableComponent extends AppComponent {
    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        appContext.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            this.app.initializationCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
