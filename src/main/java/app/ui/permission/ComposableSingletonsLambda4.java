/*
 * A shared two-argument composable body with nothing to draw. It only skips its group or returns
 * Unit.
 */
package app.ui.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda4 extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ComposableSingletonsLambda4 instance = new ComposableSingletonsLambda4(2);

    @Override public Object invoke(Object arg0, Object arg1) {
        // arg1 is the changed bitmask. With 2 the masked value is 2 and a skipping composer skips;
        // with 10 the masked value is 10 and it does not.
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) arg0;
        // nothing changed: let the composer skip this group
        if ((((Number) arg1).intValue() & 0xb) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletonsLambda4(int arity) { super(arity); }
}
