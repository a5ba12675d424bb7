/*
 * Re-runs CameraEffects.cameraTitle with the captured text and changed value. The composer comes
 * from the first argument, and the int second argument is discarded.
 */
package app.ui.permission;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambdaF extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String text;
    public final int changed;

    public ComposeTextLambdaF(String text, int changed) {
        super(2);
        this.text = text;
        this.changed = changed;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Number) arg1).intValue();
        // The low bit of changed is forced on first, so 2 becomes 3, and updateChangedFlags then
        // adjusts the result.
        CameraEffects.cameraTitle(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, text);
        return Unit.INSTANCE;
    }
}
