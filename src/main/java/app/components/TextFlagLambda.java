/*
 * Restart lambda that re-runs VideoPlayerScreen.Thumbnail for the captured text when its
 * recomposition scope is invalidated.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TextFlagLambda extends Lambda implements Function2 {
    public final String $text;
    public final int $$changed;

    public TextFlagLambda(String text, int changed) {
        super(2);
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The text comes first, then the composer and the flags. OR-ing 1 sets the force bit, so
        // the thumbnail draws again even for the same text.
        VideoPlayerScreen.Thumbnail(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
