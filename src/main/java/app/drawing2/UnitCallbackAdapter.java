/*
 * Wraps a Unit callback as an untyped zero-argument function that runs the callback and always
 * returns Unit.INSTANCE.
 */
package app.drawing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
