/*
 * Empty marker interface with no methods, extended by TypedMarker.
 */
package callables;

public interface Marker {

}
