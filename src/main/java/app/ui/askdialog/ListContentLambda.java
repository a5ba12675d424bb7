/*
 * Re-runs AskDialogContent.ButtonList each time it is invoked with a Composer, using the captured
 * list of ButtonConfig entries, the dismiss callback and the changed mask. The second argument is
 * read but not used.
 */
package app.ui.askdialog;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ListContentLambda extends Lambda implements Function2 {
    public final List<ButtonConfig> $itemLists2;
    public final Function1<Boolean, Unit> $onDismiss;
    public final int $$changed;

    public ListContentLambda(List<ButtonConfig> list, Function1<? super Boolean, Unit> function1, int i) {
        super(2);
        this.$itemLists2 = list;
        this.$onDismiss = (Function1<Boolean, Unit>) function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is ORed into the captured mask, and updateChangedFlags adjusts it before the call.
        AskDialogContent.ButtonList(this.$itemLists2, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
