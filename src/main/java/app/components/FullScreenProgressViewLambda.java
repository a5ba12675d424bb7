/*
 * Restart lambda that re-runs LoadingPlaceholders.fullScreenLoading with the changed mask it
 * captured when its recomposition scope is invalidated.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FullScreenProgressViewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public FullScreenProgressViewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the stored mask sets the force bit, so the restarted call draws again
        // instead of skipping.
        LoadingPlaceholders.fullScreenLoading(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
