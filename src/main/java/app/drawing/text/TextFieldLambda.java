/*
 * Composable content that calls PhotoEditTextFormDialogKt.optionButton with the label, enabled
 * flag and string callback captured at construction. The changed value passed in is read and
 * discarded, and the flags handed on come from the stored flags, so every call renders with the
 * same captured arguments.
 */
package app.drawing.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextFieldLambda extends Lambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function1<String, Unit> onValueChange;
    public final int flags;


    /**
     * The parameter order differs from the field order: flags comes first, then label,
     * onValueChange and enabled, and callers must pass them in that order.
     */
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
                Composer composer = (Composer) composerArg;
                // Bit 1 is forced into the flags before RecomposeScopeImplKt.updateChangedFlags derives the value passed on.
                int composition = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean enabled = this.enabled;
                Function1<String, Unit> onValueChange = this.onValueChange;
                PhotoEditTextFormDialogKt.optionButton(this.label, enabled, onValueChange, composer, composition);
                return Unit.INSTANCE;
    }
}
