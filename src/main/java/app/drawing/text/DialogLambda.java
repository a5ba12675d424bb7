package app.drawing.text;

import G0.l_2;
import G0.o0_2;
import G0.r1_2;

import app.ui.button.ButtonComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.TextItem;

import s1.d_2;

import ue.m_2;

/**
 * Draws a text button labelled from a string resource, enabled from enabledState, whose click is
 * guarded by the same state.
 */
public final class DialogLambda extends m_2 implements Function2 {
    public final r1_2<Boolean> enabledState;
    public final Function1<TextItem, Unit> onClick;
    public final o0_2<TextItem> stateValue;


    public DialogLambda(o0_2 stateValue, r1_2 enabledState, Function1 onClick) {
        super(2);
        this.enabledState = enabledState;
        this.onClick = onClick;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                l_2 composer = (l_2) composerArg;
                if ((changed & 11) == 2 && composer.r()) {
                composer.w();
        } else {
                String label = d_2.a(2131886310, composer);
                r1_2<Boolean> state = this.enabledState;
                boolean enabled = state.getValue().booleanValue();
                composer.e(1391137856);
                // The guard is rebuilt when either state or onClick changes; stateValue is not
                // part of this check.
                boolean changedInvalidate = composer.I(state);
                Function1<TextItem, Unit> onClick = this.onClick;
                boolean changedInvalidate2 = changedInvalidate | composer.I(onClick);
                Object object = composer.f();
                if (changedInvalidate2 || object == l_2.a_2.a) {
                        // A stateValue change alone does not rebuild the guard, and the captured
                        // reference is kept until the next rebuild.
                        object = new ConditionalInvokeLambda(stateValue, state, onClick);
                        composer.B(object);
        }

                Function0 action = (Function0) object;
                composer.F();
                // The 1 mask tells the button to use its default for the omitted first argument.
                ButtonComponents.TextButton(null, label, enabled, action, composer, 0, 1);
        }

                return Unit.a;
    }
}
