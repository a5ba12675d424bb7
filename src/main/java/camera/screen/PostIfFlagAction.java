/*
 * Zero-argument callback that, when invoked, hands ClickThrottle.throttle a new IfFlagAction
 * wrapping the captured action and condition, so the throttle controls the timing and IfFlagAction
 * runs the action only if the condition is true.
 */
package camera.screen;

import app.util.ClickThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostIfFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;
    public final boolean $condition;
    public final ClickThrottle $scope;

    public PostIfFlagAction(ClickThrottle clickThrottle, Function0 function0, boolean z) {
        super(0);
        this.$scope = clickThrottle;
        this.$condition = z;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$scope.throttle(new IfFlagAction(this.$action, this.$condition));
    }
}
