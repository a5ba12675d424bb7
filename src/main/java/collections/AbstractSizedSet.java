package collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.MutableSetMarker;

/**
 * size() always comes from count().
 */
public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, MutableSetMarker {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
