/*
 * Restart lambda that re-runs NoPhotoPlaceholderKt.NoPhotoPlaceholder with its captured changed
 * mask when its scope is invalidated.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProgressLabelLambda extends Lambda implements Function2 {
    public final int $$changed;

    public ProgressLabelLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the mask sets the force bit, so the placeholder draws again rather than
        // skipping.
        NoPhotoPlaceholderKt.NoPhotoPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
