/*
 * Re-runs AskDialogContent.AskTitle with the captured title string and changed mask whenever
 * invoked with a Composer, ignoring its int argument.
 */
package app.ui.askdialog;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TitleLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final String $title;

    public TitleLambda(String str, int i) {
        super(2);
        this.$title = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is ORed into the captured mask, and updateChangedFlags adjusts it before the call.
        AskDialogContent.AskTitle(this.$title, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
