package app.ui.permission;

import B7.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeChangedLambdaC extends ue.m_2 implements Function2 {
    public final int changed;

    public ComposeChangedLambdaC(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        G0.l_2 composer = (G0.l_2) arg0;
        ((Number) arg1).intValue();
        // Restarts cameraContent, forcing a recompose with bit 1 set.
        CameraEffects.cameraContent(H_2.d(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
