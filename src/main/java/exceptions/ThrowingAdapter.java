package exceptions;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Corruption handler whose handleCorruption never returns; it rethrows the given CorruptionException.
 */
public final class ThrowingAdapter<T> implements CorruptionHandler<T> {
    public ThrowingAdapter() {}

    @Override
    public final Object handleCorruption(@NotNull final CorruptionException exception, @NotNull Continuation continuation) {
        throw ThrowingAdapter.<RuntimeException>sneakyThrow(exception);
    }

    // Rethrows the checked exception without declaring it, as the Kotlin interface does not.
    private static <E extends Throwable> E sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public ThrowingAdapter(int i) {}
}
