/*
 * A shared zero-argument action that does nothing but return Unit, for any place that needs a
 * Function0.
 */
package app.ui.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionQ extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final NoOpActionQ instance = new NoOpActionQ(0);

    @Override public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpActionQ(int arity) { super(arity); }
}
