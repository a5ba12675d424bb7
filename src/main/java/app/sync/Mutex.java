/*
 * Lock contract keyed by an owner object: lock also takes a Continuation, and unlock takes the
 * owner.
 */
package app.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface Mutex {
    Object lock(Object obj, @NotNull Continuation<? super Unit> continuation);

    void unlock(Object obj);
}
