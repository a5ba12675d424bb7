/*
 * Wraps a ConfirmLocationCallback as a plain Function0. Each invoke runs that callback's
 * reset-and-navigate logic and returns Unit.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapperAlt extends Lambda implements Function0 {
    public final Function0<Unit> delegate;

    public InvokeWrapperAlt(ConfirmLocationCallback confirmLocationCallback) {
        super(0);
        this.delegate = confirmLocationCallback;
    }

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }
}
