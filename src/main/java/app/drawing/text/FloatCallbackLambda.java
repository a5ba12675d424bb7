/*
 * One-argument adapter that takes any Number, converts it to a float and passes it to the callback
 * boxed as Float.
 */
package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FloatCallbackLambda extends Lambda implements Function1 {
    public final Function1<Float, Unit> callback;

    public FloatCallbackLambda(Function1<? super Float, Unit> callback) {
        super(1);
                this.callback = (Function1<Float, Unit>) callback;
    }

    @Override
    public final Object invoke(Object valueArg) {
        // A null argument fails here with NullPointerException, and a Double is narrowed to float
        // first.
        float value = ((Number) valueArg).floatValue();
                this.callback.invoke(Float.valueOf(value));
                return Unit.INSTANCE;
    }
}
