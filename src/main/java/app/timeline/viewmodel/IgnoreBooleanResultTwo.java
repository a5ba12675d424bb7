/*
 * Callback that takes a Boolean, ignores it and returns Unit. The shared INSTANCE spares callers a
 * new allocation each time.
 */
package app.timeline.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanResultTwo extends Lambda implements Function1 {
    public static final IgnoreBooleanResultTwo INSTANCE = new IgnoreBooleanResultTwo(1);

    public IgnoreBooleanResultTwo(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
