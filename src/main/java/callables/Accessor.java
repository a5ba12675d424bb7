/*
 * Empty interface that ties an accessor to its value type V.
 */
package callables;

public interface Accessor<V> extends Returning<V> {

}
