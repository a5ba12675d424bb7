/*
 * Adapts a one-argument Boolean callback into a no-argument action that always calls it with true.
 * ShowDialogAction uses it for its destructive button.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitTrueAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;

    public EmitTrueAction(Function1<? super Boolean, Unit> callback) {
        super(0);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
