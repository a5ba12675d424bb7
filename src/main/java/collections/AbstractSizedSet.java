/*
 * A Set base that implements size() as count(); subclasses supply count() and iterator().
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
