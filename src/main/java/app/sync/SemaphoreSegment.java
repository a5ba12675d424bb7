/*
 * Fixed-size block of atomic slots linked to a previous segment; cancellation writes the cancelled
 * marker into a slot.
 */
package app.sync;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        // The length comes from segmentSize, the same value getNumberOfSlots reports; with the
        // default of 16, the valid indexes are 0 to 15.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, @NotNull CoroutineContext coroutineContext) {
        // An index outside the array makes set throw IndexOutOfBoundsException before
        // onSlotCleaned runs.
        Symbol cancelled = SemaphoreConstants.cancelled;
        // The slot is marked cancelled before the cleanup runs.
        this.slots.set(i, cancelled);
        onSlotCleaned();
    }

    @Override
    @NotNull
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
