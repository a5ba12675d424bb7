package app.drawing2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Flips the held view model between the widget and user states each time it is invoked.
 */
public final class ToggleStateAction extends Lambda implements Function0 {

    public final viewmodels.UserViewModel ifTrueState;
    public final viewmodels.WidgetViewModel ifFalseState;
    public final MutableState<viewmodels.ViewModelBase> stateHolder;

    public ToggleStateAction(viewmodels.UserViewModel ifTrueState, viewmodels.WidgetViewModel ifFalseState, MutableState<viewmodels.ViewModelBase> stateHolder) {
        super(0);
        this.ifTrueState = ifTrueState;
        this.ifFalseState = ifFalseState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Anything that is not a widget view model, null included, switches to the widget state; a
        // widget switches to the user state.
        MutableState<viewmodels.ViewModelBase> state = this.stateHolder;
        state.setValue(
                state.getValue() instanceof viewmodels.WidgetViewModel
                        ? this.ifTrueState
                        : this.ifFalseState
        );
        return Unit.INSTANCE;
    }
}
