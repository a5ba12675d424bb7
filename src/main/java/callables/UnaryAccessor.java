/*
 * One-argument function accessor with get(T) returning V, plus invalidate.
 */
package callables;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface UnaryAccessor<T, V> extends Accessor<V>, Function1<T, V> {
    V get(T t);

    @NotNull
    void invalidate();
}
