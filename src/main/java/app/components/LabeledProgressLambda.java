/*
 * Restart lambda that re-runs PhotoLoader.showPhoto for the captured label when its recomposition
 * scope is invalidated.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class LabeledProgressLambda extends Lambda implements Function2 {
    public final String $label;
    public final int $$changed;

    public LabeledProgressLambda(String label, int changed) {
        super(2);
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored mask gains the force bit through the OR with 1, so the rerun does not skip
        // even if the label is the same.
        PhotoLoader.showPhoto(this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
