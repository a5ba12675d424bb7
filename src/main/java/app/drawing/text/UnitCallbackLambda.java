package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Function0 returning Unit so its result is always Unit.INSTANCE.
 */
public final class UnitCallbackLambda extends Lambda implements Function0 {
    public final Function0<Unit> action;


    public UnitCallbackLambda(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
