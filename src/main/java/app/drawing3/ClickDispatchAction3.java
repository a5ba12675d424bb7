/*
 * Click handler that sends each click to the ClickThrottle as a fresh ClickForwarder3 wrapping the
 * captured onClick, returning Unit.
 */
package app.drawing3;

import app.util.ClickThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickDispatchAction3 extends Lambda implements Function0 {
    public final ClickThrottle $dispatcher;
    public final Function0<Unit> $onClick;

    public ClickDispatchAction3(ClickThrottle clickThrottle, Function0<Unit> function0) {
        super(0);
        this.$dispatcher = clickThrottle;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Calling onClick is left entirely to the throttle, which receives the forwarder rather
        // than the callback itself.
        this.$dispatcher.throttle(new ClickForwarder3(this.$onClick));
        return Unit.INSTANCE;
    }
}
