/*
 * Wraps a no-argument callback so that invoke runs it and returns Unit.INSTANCE;
 * CallbackComposable builds one and keeps it in the composition until the callback changes.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;
    public CallbackAdapter(final Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }
    @Override
    public final Unit invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
