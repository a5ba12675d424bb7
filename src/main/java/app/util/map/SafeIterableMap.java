package app.util.map;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A doubly linked map of keys to values that may be modified while it is being iterated.
 * Iterators are told about removed entries so that they can step past them.
 */
@SuppressWarnings("unchecked")
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * mStart and mEnd are both null exactly when the map is empty. put and remove always update
     * them together.
     */
    public Entry<K, V> mStart;  // The starting entry in the map
    public Entry<K, V> mEnd; // The ending entry in the map

    /**
     * Keeps track of iterators operating on this map. When an entry is removed,
     * every tracked iterator is notified so that it can adjust itself.
     */
    public final WeakHashMap<IteratorListener<K, V>, Boolean> mIterators =
            new WeakHashMap<>();
    
    public int mSize = 0;

    /**
     * Base of the iterators, notified when an entry is removed from the map
     * during their iteration.
     */
    public static abstract class IteratorListener<K, V> {
        /**
         * Indicates that a particular entry is being removed from the map.
         *
         * @param entry The entry to be removed.
         */
        public abstract void supportRemove(@NonNull Entry<K, V> entry);
    }

	/**
	 * Searches for and retrieves an entry associated with the given key.
	 *
	 * @param k the key whose associated entry is to be returned.
	 * @return the entry to which the specified key is mapped, or {@code null} if none exists.
	 */
	public Entry<K, V> find(K k) {
        // Linear scan from the head, O(n). Returns null when the map is empty or no key is equal.
        Entry<K, V> currentNode = mStart;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    /**
     * Adds a new entry to the map if the key is absent; an existing entry is left unchanged.
     * @param k the key with which the specified value is to be associated
     * @param v the value to be associated with the specified key
     * @return the value already associated with key, or null if there was none
     */
    public V put(@NonNull K k, @NonNull V v) {
        
        // For an existing key, the value is never replaced, and the old value is returned.
        Entry<K, V> entry = find(k);
        if (entry != null) {
            return entry.value;
        }

        Entry<K, V> newEntry = new Entry<>(k, v);
        // New entries are always appended at the tail, so iteration order is insertion order.
        mSize++;
        if (mEnd == null) {
            mStart = newEntry;
            mEnd = mStart;
        } else {
            mEnd.next = newEntry;
            newEntry.previous = mEnd;
            mEnd = newEntry;
        }
        return null;
    }

	/**
	 * Removes the mapping for the given key from the map, if present.
	 *
	 * @param key the key whose mapping is to be removed
	 * @return the value associated with the key, or null if none exists
	 */
	public V remove(@NonNull K key) {
        Entry<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }

        mSize--;
        // Iterators are notified before the links change, so they can still follow the removed
        // entry's next and previous links to step past it.
        if (!mIterators.isEmpty()) {
            for (IteratorListener<K, V> iter : mIterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            mStart = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            mEnd = toRemove.previous;
        }

        // A removed entry keeps no references to its former neighbours.
        toRemove.next = null;
        toRemove.previous = null;

        return toRemove.value;
    }

    /**
     * Returns an ascending iterator that stays valid when entries are removed during
     * iteration. Entries added after the iterator was created are not visited.
     */
    @NonNull
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(mStart, mEnd);
        // The iterator is held as a weak key, so once it is no longer referenced it stops
        // receiving removal notices without being unregistered.
        mIterators.put(iterator, false);
        return iterator;
    } 

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        // The size check is a cheap early rejection. Entries are then compared pairwise in order,
        // so the same pairs inserted in a different order are unequal.
        if (this.mSize != map.mSize) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Iterator<Map.Entry<K, V>> it = iterator(); it.hasNext(); ) {
            // The total is the sum of each entry's key hash XOR value hash. For example, pairs
            // hashing (6, 3) and (1, 2) give 5 + 3 = 8.
            result += it.next().hashCode(); 
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (Iterator<Map.Entry<K, V>> iter = iterator(); iter.hasNext(); ) {
            builder.append(iter.next().toString());
            if (iter.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Iterates from the given start entry towards the last entry, stopping at the expected end.
     */
    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.previous;
        }
    }

    /**
     * Iterates from the given start entry towards the first entry, stopping at the expected end.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.previous;
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.next;
        }
    }

    public abstract static class BaseIterator<K, V> extends IteratorListener<K, V> implements
            Iterator<Map.Entry<K, V>> {

        public Entry<K, V> mExpectedEnd;
        public Entry<K, V> mNext;

        public BaseIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            mExpectedEnd = expectedEnd;
            mNext = start;
        }

        public abstract Entry<K, V> backward(Entry<K, V> entry);

        public abstract Entry<K, V> forward(Entry<K, V> entry);

        @Override
        public final boolean hasNext() {
            return mNext != null;
        }

        /**
         * Moves the iterator's next entry and expected end past an entry that is being removed.
         */
        @Override
        public final void supportRemove(@NonNull Entry<K, V> entry) {
            // If the next entry is also the end, nothing remains once that entry is removed, and
            // the checks below are skipped.
            if (mExpectedEnd == entry && entry == mNext) {
                mNext = null;
                mExpectedEnd = null;
            }

            // The end moves back first, so the check below compares mNext against the new end.
            if (mExpectedEnd == entry) {
                mExpectedEnd = backward(mExpectedEnd);
            }

            if (mNext == entry) {
                // Stepping forward from the removed entry uses its links, which are still intact
                // because remove notifies iterators before unlinking.
                mNext = mNext != mExpectedEnd && mExpectedEnd != null ? forward(mNext) : null;
            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            Entry<K, V> result = mNext;
            // Stopping at mExpectedEnd rather than at a null link keeps entries appended after
            // creation out of this iteration.
            mNext = result != mExpectedEnd && mExpectedEnd != null ? forward(result) : null;
            return result;
        } 
    }

    /**
     * Unlike BaseIterator, this iterator has no fixed end, so it also visits entries appended
     * during iteration.
     */
    public final class IteratorWithAdditions extends IteratorListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Entry<K, V> mCurrent;
        public boolean mBeforeStart = true;

        @Override
        public final void supportRemove(@NonNull Entry<K, V> entry) {
            if (entry == mCurrent) {
                // When the current entry is removed, the iterator steps back to its predecessor,
                // so the next call lands on the removed entry's successor. With no predecessor, it
                // restarts from mStart.
                mCurrent = mCurrent.previous;
                mBeforeStart = mCurrent == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (mBeforeStart) {
                return mStart != null;
            }
            return mCurrent != null && mCurrent.next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (mBeforeStart) {
                mBeforeStart = false;
                mCurrent = mStart;
            } else {
                // When called past the last entry, next returns null instead of throwing.
                mCurrent = mCurrent != null ? mCurrent.next : null;
            }
            return mCurrent;
        }
    }

    /**
     * Container for a key-value pair, organized as a doubly-linked structure with references to its previous and next elements.
     */
    public static final class Entry<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K key;

        @NonNull
        public final V value;
        public Entry<K, V> next;
        public Entry<K, V> previous;

        public Entry(@NonNull K k, @NonNull V v) {
            key = k;
            value = v;
        }

        @NonNull
        @Override
        public final K getKey() {
            return key;
        }

        @NonNull
        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V v) {
            // Values are final, so an entry can never change in place. put never replaces a value
            // either.
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }

            Object possibleNewEntry = obj;
            Entry<K, V> entry = (Entry<K, V>) possibleNewEntry;

            K newReference = entry.key;
            // Two entries are equal only when both key and value are equal, which matches the hash
            // below.
            return key.equals(newReference) && value.equals(entry.value);
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }
}
