/*
 * Callback for the dialog's done button. Each call passes Boolean.TRUE to the captured onResult
 * and returns Unit; it has no other effect.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmTrueAction extends Lambda implements Function0 {
    public final /* synthetic */ Function1 onResult;

    public ConfirmTrueAction(Function1 function1) {
        super(0);
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onResult.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
