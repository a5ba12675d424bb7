/*
 * ManagedComponent that always reports itself as disabled and adds nothing else to its parent.
 */
package app.analytics;

public final class NoOpComponent extends ManagedComponent {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public NoOpComponent(ManagedComponentContext managedComponentContext) {
        super(managedComponentContext);
    }
}
