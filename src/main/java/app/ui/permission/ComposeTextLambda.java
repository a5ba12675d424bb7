package app.ui.permission;

import B7.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda extends ue.m_2 implements Function2 {
    public final String text;
    public final int changed;

    public ComposeTextLambda(String text, int changed) {
        super(2);
        this.text = text;
        this.changed = changed;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        G0.l_2 composer = (G0.l_2) arg0;
        ((Number) arg1).intValue();
        // OR-ing in 1 forces the recompose flag when this lambda restarts cameraText with the
        // captured text.
        CameraEffects.cameraText(H_2.d(this.changed | 1), composer, text);
        return Unit.INSTANCE;
    }
}
