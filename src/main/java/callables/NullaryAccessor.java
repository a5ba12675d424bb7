/*
 * No-argument function accessor that adds get, returning V.
 */
package callables;

import kotlin.jvm.functions.Function0;

public interface NullaryAccessor<V> extends Accessor<V>, Function0<V> {
    V get();
}
