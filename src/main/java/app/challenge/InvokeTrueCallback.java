/*
 * Adapts a Boolean callback to a no-argument action: each invocation passes true to onResult and
 * returns Unit, so the callback never receives false from here.
 */
package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeTrueCallback extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onResult;

    public InvokeTrueCallback(Function1<? super Boolean, Unit> function1) {
        super(0);
        this.onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(true);
        return Unit.INSTANCE;
    }
}
