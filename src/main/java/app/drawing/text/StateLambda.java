package app.drawing.text;

import G0.l_2;
import G0.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.TextAlignment;
import model.TextItem;

import ue.m_2;

/**
 * Draws the alignment buttons for the current TextItem held in state.
 */
public final class StateLambda extends m_2 implements Function2 {
    public final o0_2<TextItem> state;


    public StateLambda(o0_2<TextItem> state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                l_2 composer = (l_2) composerArg;
                if ((changed & 11) == 2 && composer.r()) {
                composer.w();
        } else {
                // Reading the value inside composition ties this body to that state, so it
                // recomposes when the value changes.
                TextAlignment alignment = this.state.getValue().alignment;
                composer.e(1391137271);
                Object remembered = composer.f();
                // The setter is created only once because state is a fixed capture; nothing is
                // invalidated by input changes.
                if (remembered == l_2.a_2.a) {
                        remembered = new AlignmentSetter(this.state);
                        composer.B(remembered);
        }

                Function1 onSelect = (Function1) remembered;
                composer.F();
                // 48 is the change-flag value passed for the second argument.
                PhotoEditTextFormDialogKt.alignmentButtons(alignment, onSelect, composer, 48);
        }
        return Unit.a;
    }
}
