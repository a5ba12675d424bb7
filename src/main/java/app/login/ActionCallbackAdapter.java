/*
 * Wraps a no-argument callback in a separate Kotlin Function0 whose invoke runs that callback once
 * and then returns Unit.INSTANCE.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;
    public ActionCallbackAdapter(final Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }
    @Override
    public final Unit invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
