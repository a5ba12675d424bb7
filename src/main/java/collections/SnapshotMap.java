/*
 * A read-only Kotlin map interface that adds snapshot(), whose result is an untyped Object.
 */
package collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SnapshotMap<K, V> extends Map<K, V>, KMappedMarker {
    Object snapshot();
}
