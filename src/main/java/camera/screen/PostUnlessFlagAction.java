/*
 * Zero-argument callback that passes a new UnlessFlagAction to ClickThrottle.throttle, so the
 * captured action runs only if the captured condition is false, with the timing left to the
 * throttle.
 */
package camera.screen;

import app.util.ClickThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostUnlessFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;
    public final boolean $condition;
    public final ClickThrottle $scope;

    public PostUnlessFlagAction(ClickThrottle clickThrottle, Function0 function0, boolean z) {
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
        // A fresh wrapper is built on each call from the same final fields.
        this.$scope.throttle(new UnlessFlagAction(this.$action, this.$condition));
    }
}
