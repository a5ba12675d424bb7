/*
 * A Sequence view over an Iterable. Each iterator() call asks the source for a new iterator, so
 * repeated passes work only if the source supports them.
 */
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class IterableSequence implements Sequence<Object> {
    public final Iterable source;

    public IterableSequence(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    @NotNull
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
