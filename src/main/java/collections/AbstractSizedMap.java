/*
 * A Map base whose one abstract hook is entries(), which entrySet() returns. keySet(), values()
 * and size() reach AbstractMap's own versions through the superKeys, superValues and superSize
 * helpers. Those versions build their views and count from entrySet(), so all of them reflect
 * entries().
 */
package collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

public abstract class AbstractSizedMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMutableMap {
    public AbstractSizedMap() {
    }

    public abstract Set entries();

    public Set<Object> superKeys() {
        return (Set<Object>) super.keySet();
    }

    public int superSize() {
        return super.size();
    }

    public Collection<Object> superValues() {
        return (Collection<Object>) super.values();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return entries();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        return (Set<K>) superKeys();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return superSize();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        return (Collection<V>) superValues();
    }

    /**
     * Ignores its argument and does the same as the no-argument constructor.
     */
    public AbstractSizedMap(int i) {
    }
}
