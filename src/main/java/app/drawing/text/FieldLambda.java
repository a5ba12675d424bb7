/*
 * Composable content that calls PhotoEditTextFormDialogKt.menuItem with the BoxScope, change
 * callback, text and flags captured at construction. It ignores the changed value it receives and
 * derives menuItem's flags from the stored flags, so every call passes the same arguments.
 */
package app.drawing.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FieldLambda extends Lambda implements Function2 {
    public final androidx.compose.foundation.layout.BoxScope state;
    public final Function1<String, Unit> onValueChange;
    public final String text;
    public final int flags;


    /**
     * onValueChange is accepted with a wildcard type and cast to Function1<String, Unit>. The cast
     * is unchecked, so nothing about the callback's parameter type is verified here.
     */
    public FieldLambda(androidx.compose.foundation.layout.BoxScope state, Function1<? super String, Unit> onValueChange, String text, int flags) {
        super(2);
        this.state = state;
        this.onValueChange = (Function1<String, Unit>) onValueChange;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // Bit 1 is forced on before RecomposeScopeImplKt.updateChangedFlags derives the value passed to menuItem.
                int composition = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1<String, Unit> onValueChange = this.onValueChange;
                String placeholder = this.text;
                PhotoEditTextFormDialogKt.menuItem(this.state, onValueChange, placeholder, composer, composition);
                return Unit.INSTANCE;
    }
}
