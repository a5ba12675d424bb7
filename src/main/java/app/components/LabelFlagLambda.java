/*
 * Restart lambda that re-runs SectionLayoutKt.titleText for the captured title when its
 * recomposition scope is invalidated.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

public final class LabelFlagLambda extends Lambda implements Function2 {
    public final String $title;
    public final int $$changed;

    public LabelFlagLambda(String title, int changed) {
        super(2);
        this.$title = title;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // titleText takes the flags first, then the composer, then the title. The OR with 1 sets
        // the force bit, so the title is drawn again even if it is unchanged.
        SectionLayoutKt.titleText(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$title);
        return Unit.INSTANCE;
    }
}
