/*
 * Empty interface joining UnaryAccessor and Accessor over one value type.
 */
package callables;

public interface ReadWriteAccessor<T, V> extends UnaryAccessor<T, V>, Accessor<V> {
}
