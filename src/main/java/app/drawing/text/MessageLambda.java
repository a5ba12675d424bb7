/*
 * Composable content that calls one of two composables chosen by kind, passing first and second as
 * arguments and flags derived from the stored flags. Kind 0 draws alignment buttons from a
 * TextAlignment and a Function1. Any other kind draws an ask-dialog description from a String and
 * an AppMessageType.
 */
package app.drawing.text;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.askdialog.AskDialogContent;

import com.jalvivio.belrara.constants.AppMessageType;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

public final class MessageLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;


    public MessageLambda(int flags, Object first, Object second, int kind) {
        super(2);
                this.kind = kind;
                this.first = first;
                this.second = second;
                this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
         ((Number) changedArg).intValue();
        int changedFlags;
        Composer composer = (Composer) composerArg;
         // first and second are cast in each branch, so they must match kind or a
         // ClassCastException is thrown before anything is drawn.
         switch (this.kind) {
               case 0:
                        // Bit 1 is forced on in both branches before RecomposeScopeImplKt.updateChangedFlags.
                        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
 PhotoEditTextFormDialogKt.alignmentButtons((TextAlignment) this.first, (Function1) this.second, composer, changedFlags);
                        return Unit.INSTANCE;
               default:
                        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
 AskDialogContent.AskDescription((String) this.first, (AppMessageType) this.second, composer, changedFlags);
                        return Unit.INSTANCE;
           }
    }
}
