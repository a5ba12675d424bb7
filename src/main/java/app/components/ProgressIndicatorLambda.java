/*
 * Restart lambda that re-runs LoadingPlaceholders.loadingBar with the captured modifier, color,
 * size and changed mask when its recomposition scope is invalidated.
 */
package app.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProgressIndicatorLambda extends Lambda implements Function2 {
    /**
     * The color is kept as a packed long, the form Compose uses to pass Color values.
     */
    public final long $color;
    public final float $indicatorSize;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameters come in a different order from the loadingBar call: size, the two masks,
     * color, then modifier. Callers must keep to this order.
     */
    public ProgressIndicatorLambda(float indicatorSize, int changed, int defaults, long color, Modifier modifier) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$indicatorSize = indicatorSize;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets the force bit on the saved mask, so the restarted bar draws again instead of
        // skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoadingPlaceholders.loadingBar(this.$modifier, this.$color, this.$indicatorSize, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
