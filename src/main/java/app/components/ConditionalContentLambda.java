/*
 * Restart lambda that re-runs AvatarUi.AvatarContainer with the captured $modifier, content and
 * enabled values when Compose re-executes the scope that created it. It keeps no other state, and
 * every call returns Unit.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ConditionalContentLambda extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> $content;
    public final boolean $enabled;
    public final int $modifier;
    public final int $orientation;

    public ConditionalContentLambda(int modifier, int orientation, Function2 content, boolean enabled) {
        super(2);
        this.$modifier = modifier;
        this.$content = content;
        this.$enabled = enabled;
        this.$orientation = orientation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // $orientation serves as the saved changed mask. OR-ing in 1 sets the lowest bit, which
        // Compose reads as a forced rerun, so the restarted call does not skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$orientation | 1);
        Function2<Composer, Integer, Unit> content = this.$content;
        boolean enabled = this.$enabled;
        // The captured int $modifier goes in as the first argument, and content and enabled are
        // passed through unchanged.
        AvatarUi.AvatarContainer(this.$modifier, content, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
