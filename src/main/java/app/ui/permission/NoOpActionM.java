/*
 * A shared zero-argument action with no effect that returns Unit, for any place that needs a
 * Function0.
 */
package app.ui.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionM extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final NoOpActionM instance = new NoOpActionM(0);

    @Override public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpActionM(int arity) { super(arity); }
}
