/*
 * A two-argument Compose callback that re-runs CameraEffects.cameraActions with the action,
 * changed and flags captured at construction. The composer comes from the first argument, and the
 * int second argument is read but ignored.
 */
package app.ui.permission;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambdaL extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function0<Unit> action;
    public final int changed;
    public final int flags;

    public ComposeActionLambdaL(Function0<Unit> action, int changed, int flags) {
        super(2);
        this.action = action;
        this.changed = changed;
        this.flags = flags;
    }

    @Override public Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Number) arg1).intValue();
        // OR 1 sets the lowest bit of the saved changed value, so 4 becomes 5, before
        // updateChangedFlags adjusts it.
        CameraEffects.cameraActions(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags, composer, action);
        return Unit.INSTANCE;
    }
}
