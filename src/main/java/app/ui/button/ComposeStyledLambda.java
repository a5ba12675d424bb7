package app.ui.button;

import B7.H_2;
import G0.l_2;
import c1.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes WeightedButtonLabel with the captured text, style, long duration,
 * flags and index.
 */
public final class ComposeStyledLambda extends ue.m_2 implements Function2 {
    public final String text;
    public final d_2 style;
    public final long duration;
    public final int changedFlags;
    public final int index;

    public ComposeStyledLambda(String text, d_2 style, long duration, int changedFlags, int index) {
        super(2);
        this.text = text;
        this.style = style;
        this.duration = duration;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        l_2 composer = (l_2) composerObj;
        ((Number) changed).intValue();
        // Bit 1 is forced before H_2.d, so changedFlags 4 becomes 5 before the transform.
        int updatedFlags = H_2.d(this.changedFlags | 1);
        d_2 style = this.style;
        long j = this.duration;
        // The arguments follow WeightedButtonLabel's order: text, style, duration, composer, mask,
        // index.
        ButtonLayouts.WeightedButtonLabel(this.text, style, j, composer, updatedFlags, index);
        return Unit.INSTANCE;
    }
}
