/*
 * Restart lambda that recomposes WeightedButtonLabel from its captured text, vector image, long
 * duration and index, adding the composer and an updated flags mask.
 */
package app.ui.button;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStyledLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String text;
    public final ImageVector style;
    public final long duration;
    public final int changedFlags;
    /**
     * index is passed unchanged as the last argument, after the updated mask; unlike changedFlags,
     * it is not ORed with 1.
     */
    public final int index;

    public ComposeStyledLambda(String text, ImageVector style, long duration, int changedFlags, int index) {
        super(2);
        this.text = text;
        this.style = style;
        this.duration = duration;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        // Bit 1 is forced before RecomposeScopeImplKt.d, so changedFlags 4 becomes 5 before the transform.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageVector style = this.style;
        long j = this.duration;
        ButtonLayouts.WeightedButtonLabel(this.text, style, j, composer, updatedFlags, index);
        return Unit.INSTANCE;
    }
}
