package app.sync;

import kotlin.Unit;

import ke.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods take an owner object; only lock also takes a continuation.
 */
public interface Mutex {
    Object lock(Object obj, @NotNull a_2<? super Unit> continuation);

    void unlock(Object obj);
}
