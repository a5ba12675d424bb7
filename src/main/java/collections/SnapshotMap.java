package collections;

import java.util.Map;

import markers.MappedMarker;

/**
 * A map that can also produce a snapshot of itself, typed only as Object.
 */
public interface SnapshotMap<K, V> extends Map<K, V>, MappedMarker {
    Object snapshot();
}
