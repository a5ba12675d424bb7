/*
 * Zero-argument callback, the inverse of IfFlagAction: it runs the captured action only when the
 * captured condition is false and does nothing when it is true.
 */
package camera.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnlessFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;
    public final boolean $condition;

    public UnlessFlagAction(Function0 function0, boolean z) {
        super(0);
        this.$condition = z;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * The condition is final, so the outcome is the same on every call.
     */
    public final void perform() {
        if (!this.$condition) {
            this.$action.invoke();
        }
    }
}
