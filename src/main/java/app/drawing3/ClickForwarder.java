/*
 * Adapter that lets a Unit-returning onClick be passed to ClickThrottle: each invocation calls the
 * captured callback once and returns Unit.
 */
package app.drawing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 点击回调
 */
public final class ClickForwarder extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public ClickForwarder(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
