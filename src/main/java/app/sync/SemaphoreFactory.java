/*
 * Creates a new Semaphore(false) on every call and holds the shared NO_OWNER marker.
 */
package app.sync;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreFactory {
    public static Semaphore createSemaphore() {
        return new Semaphore(false);
    }

    @NotNull
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
