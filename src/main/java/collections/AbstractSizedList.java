/*
 * A List base that routes size() to count() and remove(int) to elementAt(int). Subclasses also
 * supply AbstractList's get(int).
 */
package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, KMutableCollection {
    public abstract int count();

    public abstract E elementAt(int index);

    @Override // java.util.AbstractList, java.util.List
    public final E remove(int index) {
        return elementAt(index);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
