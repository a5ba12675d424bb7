/*
 * A shared zero-argument action that does nothing and returns Unit, for any place that needs a
 * Function0.
 */
package app.ui.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionK extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final NoOpActionK instance = new NoOpActionK(0);

    @Override public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpActionK(int arity) { super(arity); }
}
