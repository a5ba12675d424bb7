package app.ui.permission;

import B7.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambdaF extends ue.m_2 implements Function2 {
    public final String text;
    public final int changed;

    public ComposeTextLambdaF(String text, int changed) {
        super(2);
        this.text = text;
        this.changed = changed;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        G0.l_2 composer = (G0.l_2) arg0;
        ((Number) arg1).intValue();
        // Restarts cameraTitle with the captured text, forcing a recompose.
        CameraEffects.cameraTitle(H_2.d(this.changed | 1), composer, text);
        return Unit.INSTANCE;
    }
}
