/*
 * Marker interface that adds a type parameter T and no methods.
 */
package callables;

public interface TypedMarker<T> extends Marker {
}
