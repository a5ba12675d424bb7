/*
 * Handler that, when invoked with a Throwable, unlocks the stored semaphore for the waiter's
 * owner, without first writing that owner through ownerUpdater.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelWaiterHandler extends Lambda implements Function1 {
    public final Semaphore semaphore;
    public final Semaphore.Waiter waiter;

    public CancelWaiterHandler(Semaphore semaphore, Semaphore.Waiter waiter) {
        super(1);
        this.semaphore = semaphore;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // owner is read when the handler runs, not when it is built.
        Object owner = this.waiter.owner;
        this.semaphore.unlock(owner);
        return Unit.INSTANCE;
    }
}
