/*
 * Zero-argument wrapper that forwards each invocation straight to the captured action and returns
 * Unit; SwitchingDispatchAction submits it to a ClickThrottle.
 */
package camera.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;

    public InvokeRunnable(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$action.invoke();
    }
}
