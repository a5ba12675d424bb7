/*
 * Shared no-argument action that does nothing and returns Unit; SearchIconDialog falls back to its
 * INSTANCE when no action is supplied.
 */
package contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitAction(int i) {
        super(i);
    }
}
