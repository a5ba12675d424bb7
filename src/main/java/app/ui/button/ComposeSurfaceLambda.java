package app.ui.button;

import B7.H_2;
import G0.l_2;
import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes IconButton with every captured argument.
 */
public final class ComposeSurfaceLambda extends ue.m_2 implements Function2 {
    public final d_2 modifier;
    public final int index;
    public final Function0<Unit> onClick;
    public final float elevation;
    public final long color;
    public final long contentColor;
    public final int changedFlags;
    public final int flags;

    /**
     * The constructor order is float, three ints, two longs, modifier, onClick; swapping the two
     * int or long pairs still compiles but passes wrong values.
     */
    public ComposeSurfaceLambda(float elevation, int index, int changedFlags, int flags, long color, long contentColor, d_2 modifier, Function0 onClick) {
        super(2);
        this.elevation = elevation;
        this.index = index;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.color = color;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        l_2 composer = (l_2) composerObj;
        ((Number) changed).intValue();
        // Only changedFlags is ORed with 1 before H_2.d; flags is passed on unchanged.
        int updatedFlags = H_2.d(this.changedFlags | 1);
        long color = this.color;
        long contentColor = this.contentColor;
        d_2 modifier = this.modifier;
        int i = this.index;
        Function0<Unit> function0 = this.onClick;
        // IconButton takes the composer between the longs and the modifier, which differs from the
        // constructor order.
        SettingsButtons.IconButton(this.elevation, i, updatedFlags, this.flags, color, contentColor, composer, modifier, function0);
        return Unit.INSTANCE;
    }
}
