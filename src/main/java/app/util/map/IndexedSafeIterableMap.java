package app.util.map;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * A {@link SafeIterableMap} that also keeps its entries in a hash index for fast lookup by key.
 */
public final class IndexedSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
	/**
	 * Must hold exactly the keys that are linked into the list. put and remove keep the two in
	 * step.
	 */
	public final HashMap<K, Entry<K, V>> index = new HashMap<>();

	@Override
	public final Entry<K, V> find(K key) {
		return index.get(key);
	}

	@Override
	public final V put(@NonNull K key, @NonNull V v) {
		// For a duplicate key, the existing value is returned and the new value is dropped, the
		// same as in the base put.
		Entry<K, V> entry = find(key);
		if (entry != null) {
			return entry.value;
		}

		// Create a new entry and associate it with key
		Entry<K, V> newEntry = new Entry<>(key, v);
		mSize++;
		if (mEnd == null) {
			mStart = newEntry;
			mEnd = mStart;
		} else {
			mEnd.next = newEntry;
			newEntry.previous = mEnd;
			mEnd = newEntry;
		}
		index.put(key, newEntry);
		return null;
	}

	@Override
	public final V remove(@NonNull K key) {
		// Unlink the entry through the base class, then drop it from the index
		V old = super.remove(key);
		// This must run after super.remove, because super.remove locates the entry through find,
		// which reads this index.
		index.remove(key);
		return old;
	}
}
