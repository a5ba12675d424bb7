/*
 * Singleton that builds an asynchronous Handler for a given Looper; its messages are not held back
 * by synchronization barriers.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class HandlerFactory {

    @NotNull
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    @NotNull
    public final Handler createHandler(@NotNull final Looper looper) {
        return Handler.createAsync(looper);
    }

}
