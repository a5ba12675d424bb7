/*
 * No-op callback that accepts a Boolean, discards its value and returns Unit. INSTANCE lets
 * callers reuse one object instead of allocating.
 */
package app.timeline.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanResult extends Lambda implements Function1 {
    public static final IgnoreBooleanResult INSTANCE = new IgnoreBooleanResult(1);

    public IgnoreBooleanResult(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
