/*
 * Two-argument callback that, given a Composer, runs the LocationRow composable again with the
 * dismiss callback, label and flag value it stored at creation, then returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentWrapper extends Lambda implements Function2 {
    public final Function0<Unit> onDismiss;

    public final String label;

    /**
     * Flag value captured at construction. Each invoke ORs 1 into it and passes the result through
     * updateChangedFlags before handing it to LocationRow.
     */
    public final int flags;

    public ComposeContentWrapper(int flags, String label, Function0 function0) {
        super(2);
        this.onDismiss = function0;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0<Unit> function0 = this.onDismiss;
        LocationRowKt.LocationRow(function0, this.label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
