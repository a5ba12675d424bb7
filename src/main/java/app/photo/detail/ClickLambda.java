/*
 * Wraps a Function0: invoking this callback runs the captured onClick once and returns Unit,
 * discarding onClick's own result.
 */
package app.photo.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickLambda extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public ClickLambda(Function0<Unit> function0) {
        super(0);
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
