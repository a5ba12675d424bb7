/*
 * Handler that hands ownership to a waiter's owner and then releases the semaphore for that owner;
 * its argument is ignored.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelWaiterAndRelease extends Lambda implements Function1 {
    public final Semaphore semaphore;
    public final Semaphore.Waiter waiter;

    public CancelWaiterAndRelease(Semaphore semaphore, Semaphore.Waiter waiter) {
        super(1);
        this.semaphore = semaphore;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object obj) {
        Semaphore.ownerUpdater.set(this.semaphore, this.waiter.owner);
        // ownerUpdater has just written waiter.owner, so unlock runs with the same owner the
        // semaphore has recorded.
        this.semaphore.unlock(this.waiter.owner);
        return Unit.INSTANCE;
    }
}
