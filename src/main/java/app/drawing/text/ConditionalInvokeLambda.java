package app.drawing.text;

import G0.o0_2;
import G0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.TextItem;

import ue.m_2;

/**
 * Click action that passes the current TextItem to onClick only while enabledState holds true.
 */
public final class ConditionalInvokeLambda extends m_2 implements Function0 {
    public final Function1<TextItem, Unit> onClick;
    public final r1_2<Boolean> enabledState;
    public final o0_2<TextItem> stateValue;


    public ConditionalInvokeLambda(o0_2 stateValue, r1_2 enabledState, Function1 onClick) {
        super(0);
                this.onClick = onClick;
                this.enabledState = enabledState;
                this.stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        // Both states are read at click time, not at construction, so the latest values apply.
        if (this.enabledState.getValue().booleanValue()) {
                TextItem value = this.stateValue.getValue();
                this.onClick.invoke(value);
        }

                return Unit.a;
    }
}
