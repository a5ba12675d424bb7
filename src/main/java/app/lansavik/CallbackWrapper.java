/*
 * Adapts a stored no-argument callback into a Function0 whose invoke runs it and then returns
 * Unit.INSTANCE, dropping whatever the callback returned.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public CallbackWrapper(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
