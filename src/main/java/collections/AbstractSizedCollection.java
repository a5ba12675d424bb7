/*
 * A Collection base that implements size() as an abstract count(), so subclasses supply count()
 * together with AbstractCollection's iterator(). The int constructor ignores its argument.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    public AbstractSizedCollection() {
    }

    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }

    public AbstractSizedCollection(int i) {
    }
}
