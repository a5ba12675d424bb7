/*
 * Adapts a Unit-returning callback to a plain zero-argument function: it runs the callback and
 * then always returns Unit.INSTANCE.
 */
package app.whatsup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter2 extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public UnitCallbackAdapter2(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
