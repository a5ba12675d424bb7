/*
 * Wraps a DismissWithEvent as a plain Function0. Invoking the wrapper runs that callback, which
 * pops navigation to its start destination, and returns Unit.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper extends Lambda implements Function0 {
    public final Function0<Unit> delegate;

    public InvokeWrapper(DismissWithEvent dismissWithEvent) {
        super(0);
        this.delegate = dismissWithEvent;
    }

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }
}
