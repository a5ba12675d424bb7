/*
 * Two-argument function accessor that yields V and adds a reset method.
 */
package callables;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface BinaryAccessor<D, E, V> extends Accessor<V>, Function2<D, E, V> {
    @NotNull
    void reset();
}
