/*
 * A Kotlin Sequence over a stored array reference, not a copy. Each iterator() call starts a new
 * pass in index order, so the sequence can be iterated more than once.
 */
package collections;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class ArraySequence implements Sequence<Object> {
    public final Object[] items;

    public ArraySequence(Object[] objectArray) {
        this.items = objectArray;
    }

    @Override
    @NotNull
    public final Iterator<Object> iterator() {
        return ArrayIteratorKt.iterator(this.items);
    }
}
