/*
 * A read-only iterator base in which subclasses produce elements through computeNext(), setting
 * nextValue and state. hasNext() runs the computation on demand. next() returns the cached
 * nextValue and resets state to NotReady, and remove() always throws.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ComputingIterator<T> implements Iterator<T>, KMappedMarker {
    public T nextValue;
    @NotNull
    public IterationState state = IterationState.NotReady;

    @Override
    public final boolean hasNext() {
        IterationState iterationState;
        boolean computeNext;
        iterationState = this.state;
        IterationState failed = IterationState.Failed;
        if (iterationState == failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int ordinal = iterationState.ordinal();
        computeNext = true;
        // Ordinal 0 returns true and ordinal 2 returns false, both without computing anything. Any
        // other state that is not Failed triggers computeNext().
        if (ordinal != 0) {
            if (ordinal != 2) {
                // State is set to Failed before computeNext runs. If the subclass throws or leaves
                // state unchanged, hasNext returns false or propagates the exception, and any
                // later hasNext throws IllegalArgumentException.
                this.state = failed;
                this.computeNext();
                if (this.state == IterationState.Ready) {
                    return computeNext;
                }
            }
            computeNext = false;
        }
        return computeNext;
    }

    public abstract void computeNext();

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = IterationState.NotReady;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
