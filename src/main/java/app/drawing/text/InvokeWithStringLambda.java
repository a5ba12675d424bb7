/*
 * Zero-argument callback that passes the text fixed at construction to the callback on every call
 * and returns Unit, binding one string value to a handler.
 */
package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InvokeWithStringLambda extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final String text;

    public InvokeWithStringLambda(String text, Function1 callback) {
        super(0);
                this.callback = callback;
                this.text = text;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
