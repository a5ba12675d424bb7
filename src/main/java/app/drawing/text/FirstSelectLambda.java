/*
 * Zero-argument click handler that always passes TextAlignment.END to the captured callback and
 * returns Unit, binding that single alignment choice without a parameter.
 */
package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

public final class FirstSelectLambda extends Lambda implements Function0 {
    public final Function1<TextAlignment, Unit> callback;

    public FirstSelectLambda(Function1<? super TextAlignment, Unit> callback) {
        super(0);
                this.callback = (Function1<TextAlignment, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(TextAlignment.END);
        return Unit.INSTANCE;
    }
}
