/*
 * Restart lambda that calls CircleListScreenKt.EmptyListView again with the flags it captured,
 * ignoring the flags passed to invoke.
 */
package app.widget.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateContent extends Lambda implements Function2 {
    public final int changed;

    public EmptyStateContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags adjusts them, so
        // captured 0 is passed on as 1.
        CircleListScreenKt.EmptyListView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
