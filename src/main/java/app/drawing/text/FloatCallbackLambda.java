package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ue.m_2;

/**
 * Unboxes any Number to float and re-boxes it as a Float for callback.
 */
public final class FloatCallbackLambda extends m_2 implements Function1 {
    public final Function1<Float, Unit> callback;

    public FloatCallbackLambda(Function1<? super Float, Unit> callback) {
        super(1);
                this.callback = (Function1<Float, Unit>) callback;
    }

    @Override
    public final Object invoke(Object valueArg) {
        // Non-Float numbers are narrowed here, so a Double may lose precision.
        float value = ((Number) valueArg).floatValue();
                this.callback.invoke(Float.valueOf(value));
                return Unit.a;
    }
}
