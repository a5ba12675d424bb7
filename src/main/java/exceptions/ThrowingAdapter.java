package exceptions;

import A2.c_2;
import A2.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter whose method a never returns; it rethrows the given c_2.
 */
public final class ThrowingAdapter<T> implements d_2<T> {
    public ThrowingAdapter() {}

    @Override
    public final Object a(@NotNull final c_2 exception) throws c_2 {
        throw exception;
    }

    public ThrowingAdapter(int i) {}
}
