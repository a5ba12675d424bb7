/*
 * Raises a boolean flag and then runs the stored action, in that order, so the action already sees
 * the flag as true. FindMyLocationButtonEffect is a body that clears such a flag and runs its own
 * action.
 */
package app.map;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagSetAndCallback extends Lambda implements Function0 {
    public final MutableState<Boolean> flagState;
    public final Function0<Unit> action;


    public FlagSetAndCallback(
            MutableState<Boolean> mutableState,
            Function0<Unit> function0
    ) {
        super(0);
        this.flagState = mutableState;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.TRUE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
