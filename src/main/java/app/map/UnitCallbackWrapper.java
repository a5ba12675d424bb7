/*
 * Calls the stored action and returns Unit with no other logic, the same behaviour as
 * UnitCallbackAdapter.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public UnitCallbackWrapper(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
