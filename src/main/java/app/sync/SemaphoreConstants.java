package app.sync;

import Ie.I_2;
import Ie.J_2;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreConstants {
    /**
     * Both values are fixed when the class is initialised; 100 and 16 are passed together with the
     * kotlinx.coroutines property names.
     */
    public static final int maxSpinCycles = J_2.b(100, 0, 0, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final int segmentSize = J_2.b(16, 0, 0, 12, "kotlinx.coroutines.semaphore.segmentSize");

    @NotNull
    public static final I_2 permit = new I_2("PERMIT");

    @NotNull
    public static final I_2 taken = new I_2("TAKEN");

    @NotNull
    public static final I_2 broken = new I_2("BROKEN");

    @NotNull
    public static final I_2 cancelled = new I_2("CANCELLED");
}
