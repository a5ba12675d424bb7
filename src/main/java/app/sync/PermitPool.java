/*
 * Permit contract: acquire takes an AcquireContinuation and returns Object; release takes nothing.
 */
package app.sync;

import org.jetbrains.annotations.NotNull;

public interface PermitPool {
    Object acquire(@NotNull AcquireContinuation continuation);

    void release();
}
