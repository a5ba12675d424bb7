/*
 * Wrapper handed to ClickThrottle by ClickDispatchAction3; each invocation runs the captured
 * onClick once and returns Unit.
 */
package app.drawing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickForwarder3 extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public ClickForwarder3(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
