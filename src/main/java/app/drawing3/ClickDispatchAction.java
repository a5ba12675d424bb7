/*
 * Zero-argument click handler that wraps the captured onClick in a ClickForwarder and hands it to
 * the ClickThrottle, returning Unit.
 */
package app.drawing3;

import app.util.ClickThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 点击的分发
 */
public final class ClickDispatchAction extends Lambda implements Function0 {
    public final ClickThrottle $dispatcher;
    public final Function0<Unit> $onClick;

    public ClickDispatchAction(ClickThrottle clickThrottle, Function0<Unit> function0) {
        super(0);
        this.$dispatcher = clickThrottle;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new forwarder is built per click, and onClick runs only when the throttle invokes that
        // forwarder.
        this.$dispatcher.throttle(new ClickForwarder(this.$onClick));
        return Unit.INSTANCE;
    }
}
