/*
 * Zero-argument wrapper that forwards each invocation to the stored callback and returns Unit.
 */
package profile.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallback(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is ignored, and Unit is returned whatever it does, unless it
        // throws.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
