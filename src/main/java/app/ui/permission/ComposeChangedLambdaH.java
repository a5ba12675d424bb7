/*
 * Re-runs CameraEffects.cameraPanel with the composer and the changed value captured at
 * construction. The incoming int is read and dropped.
 */
package app.ui.permission;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeChangedLambdaH extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changed;

    public ComposeChangedLambdaH(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Number) arg1).intValue();
        // changed | 1 turns on the low bit, so 0 becomes 1, before updateChangedFlags adjusts it.
        CameraEffects.cameraPanel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
