package app.drawing.text;

import B7.H_2;
import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ue.m_2;

/**
 * Recomposition entry point that redraws one option button with the arguments it captured.
 */
public final class TextFieldLambda extends m_2 implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function1<String, Unit> onValueChange;
    public final int flags;


    public TextFieldLambda(int flags, String label, Function1 onValueChange, boolean enabled) {
        super(2);
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
                l_2 composer = (l_2) composerArg;
                // Bit 1 is forced into the flags before H_2.d derives the value passed on.
                int composition = H_2.d(this.flags | 1);
                boolean enabled = this.enabled;
                Function1<String, Unit> onValueChange = this.onValueChange;
                // Argument order differs from the constructor: composition, composer, label,
                // callback, then enabled.
                PhotoEditTextFormDialogKt.optionButton(composition, composer, this.label, onValueChange, enabled);
                return Unit.a;
    }
}
