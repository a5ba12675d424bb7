package app.friend.following;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda that invokes the stored function.
 */
public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    /**
     * Runs the stored function.
     * @return Unit
     */
    @Override
    public final Object invoke() {
        // Runs the wrapped action each time this is invoked; exceptions from it are passed on to
        // the caller.
        this.action.invoke();
        return Unit.INSTANCE;
    }

}
