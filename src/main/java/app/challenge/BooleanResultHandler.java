/*
 * Handles a Boolean answer: it passes false to $onResult for every answer, then runs onConfirm, a
 * LaunchJobAction, only when the answer is true.
 */
package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $onResult;
    public final Function0<Unit> onConfirm;

    public BooleanResultHandler(Function1 function1, LaunchJobAction launchJobAction) {
        super(1);
        this.$onResult = function1;
        this.onConfirm = launchJobAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here on unboxing, before either callback runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.$onResult.invoke(false);
        if (booleanValue) {
            this.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
