/*
 * Click handler that forwards the current TextItem to onClick only while enabledState holds true.
 */
package app.drawing.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

public final class ConditionalInvokeLambda extends Lambda implements Function0 {
    public final Function1<TextItem, Unit> onClick;
    public final State<Boolean> enabledState;
    public final MutableState<TextItem> stateValue;


    public ConditionalInvokeLambda(MutableState stateValue, State enabledState, Function1 onClick) {
        super(0);
                this.onClick = onClick;
                this.enabledState = enabledState;
                this.stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        // Both states are read when the handler runs, not at construction, so the latest enabled
        // flag and item are used. When disabled, the call does nothing and still returns Unit.
        if (this.enabledState.getValue().booleanValue()) {
                TextItem value = this.stateValue.getValue();
                this.onClick.invoke(value);
        }

                return Unit.INSTANCE;
    }
}
