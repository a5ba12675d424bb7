/*
 * Switches a shared mutable state between two view models each time it is invoked. The state
 * holder and both candidate values are fixed when the action is built.
 */
package app.drawing2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToggleStateAction extends Lambda<Unit> implements Function0<Unit> {

    public final drawing.UserViewModel ifTrueState;
    public final drawing.WidgetViewModel ifFalseState;
    public final MutableState<drawing.DrawingToolsViewModel> stateHolder;

    public ToggleStateAction(drawing.UserViewModel ifTrueState, drawing.WidgetViewModel ifFalseState, MutableState<drawing.DrawingToolsViewModel> stateHolder) {
        super(0);
        this.ifTrueState = ifTrueState;
        this.ifFalseState = ifFalseState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Unit invoke() {
        MutableState<drawing.DrawingToolsViewModel> state = this.stateHolder;
        // If the current value is a WidgetViewModel, it becomes ifTrueState; any other current
        // value, null included, becomes ifFalseState.
        state.setValue(
                state.getValue() instanceof drawing.WidgetViewModel
                        ? this.ifTrueState
                        : this.ifFalseState
        );
        return Unit.INSTANCE;
    }
}
