/*
 * Holds semaphore tuning values and four distinct Symbol markers. Both ints are read once, at
 * class load, from system properties, with defaults of 100 and 16.
 */
package app.sync;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreConstants {
    public static final int maxSpinCycles = SystemPropsKt.systemProp$default("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, null);
    /**
     * This value fixes SemaphoreSegment's slot array length and its getNumberOfSlots result;
     * setting the property after class load changes nothing.
     */
    public static final int segmentSize = SystemPropsKt.systemProp$default("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null);

    @NotNull
    public static final Symbol permit = new Symbol("PERMIT");

    @NotNull
    public static final Symbol taken = new Symbol("TAKEN");

    @NotNull
    public static final Symbol broken = new Symbol("BROKEN");

    @NotNull
    public static final Symbol cancelled = new Symbol("CANCELLED");
}
