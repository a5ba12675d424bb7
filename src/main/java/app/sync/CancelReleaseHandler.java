/*
 * One-argument handler that ignores what it receives, calls unlock on the stored semaphore with
 * the stored permit object, and returns Unit.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelReleaseHandler extends Lambda implements Function1 {
    public final Object permit;
    public final Semaphore semaphore;

    public CancelReleaseHandler(Semaphore semaphore, Object obj) {
        super(1);
        this.semaphore = semaphore;
        this.permit = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        this.semaphore.unlock(this.permit);
        return Unit.INSTANCE;
    }
}
