package app.drawing.text;

import B7.H_2;
import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ue.m_2;

/**
 * Recomposition entry point that redraws the menu item with the captured state, callback and text.
 */
public final class FieldLambda extends m_2 implements Function2 {
    public final l0.j_2 state;
    public final Function1<String, Unit> onValueChange;
    public final String text;
    public final int flags;


    public FieldLambda(l0.j_2 state, Function1<? super String, Unit> onValueChange, String text, int flags) {
        super(2);
        this.state = state;
        this.onValueChange = (Function1<String, Unit>) onValueChange;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
                l_2 composer = (l_2) composerArg;
                // Bit 1 is forced on before H_2.d derives the value passed to menuItem.
                int composition = H_2.d(this.flags | 1);
                Function1<String, Unit> onValueChange = this.onValueChange;
                String placeholder = this.text;
                // The text is passed as menuItem's third argument, which is named placeholder
                // here.
                PhotoEditTextFormDialogKt.menuItem(this.state, onValueChange, placeholder, composer, composition);
                return Unit.a;
    }
}
