/*
 * Wraps a Kotlin Function1 so it can be passed where an androidx arch Function is required,
 * forwarding each call unchanged.
 */
package openchat.ui.listeners;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements androidx.arch.core.util.Function {
    public final Function1 function;

    public Function1Adapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object arg) {
        // The argument and result pass straight through with no casting.
        return this.function.invoke(arg);
    }
}
