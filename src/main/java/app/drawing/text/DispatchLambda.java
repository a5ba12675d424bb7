/*
 * target is held as Object and cast on each call, so its runtime type must match kind or the cast
 * throws ClassCastException. Both paths return Unit.
 */
package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 selects LEFT alignment through target; any other kind requests the permission of a PermissionState.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        super(0);
                this.kind = kind;
                this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased; every other int, negatives included, takes the permission path.
        // Kind 0 passes TextAlignment.START to target.
        switch (this.kind) {
                case 0:
                        ((Function1) this.target).invoke(TextAlignment.START);
                        return Unit.INSTANCE;
            default:
                        ((com.google.accompanist.permissions.PermissionState) this.target).launchPermissionRequest();
                        return Unit.INSTANCE;
    }
    }
}
