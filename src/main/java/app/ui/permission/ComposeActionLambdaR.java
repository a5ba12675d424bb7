package app.ui.permission;

import B7.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambdaR extends ue.m_2 implements Function2 {
    public final Function0<Unit> action;
    public final int changed;
    public final int flags;

    public ComposeActionLambdaR(Function0<Unit> action, int changed, int flags) {
        super(2);
        this.action = action;
        this.changed = changed;
        this.flags = flags;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        G0.l_2 composer = (G0.l_2) arg0;
        ((Number) arg1).intValue();
        // Restarts cameraOverlay with the captured flags and action, forcing a recompose.
        CameraEffects.cameraOverlay(H_2.d(this.changed | 1), this.flags, composer, action);
        return Unit.INSTANCE;
    }
}
