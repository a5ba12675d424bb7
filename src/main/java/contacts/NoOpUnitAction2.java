/*
 * Shared no-argument action that does nothing and returns Unit, reached through its single
 * INSTANCE so no new object is made per use.
 */
package contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction2 extends Lambda implements Function0 {
    public static final NoOpUnitAction2 INSTANCE = new NoOpUnitAction2(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitAction2(int i) {
        super(i);
    }
}
