/*
 * Restart lambda for BrushToolbarKt.BrushOption. It stores the size in dp, the enabled flag, the
 * click callback and the original changed flags, and on invoke calls BrushOption again with them,
 * ignoring the flags it is given.
 */
package app.drawing3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SizedToggleContent extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final int $sizeInDp;
    public final int $$changed;

    /**
     * The constructor order is size, flags, callback, enabled, which differs from the order
     * BrushOption takes them, so callers must follow this signature.
     */
    public SizedToggleContent(int i, int i2, Function0<Unit> function0, boolean z) {
        super(2);
        this.$sizeInDp = i;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object $changed) {
        Composer p1 = (Composer) obj;
        ((Number) $changed).intValue();
        // OR-ing in 1 sets the low changed bit before RecomposeScopeImplKt.updateChangedFlags maps the flags, so the restarted call
        // is forced to recompose.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BrushToolbarKt.BrushOption(this.$sizeInDp, this.$enabled, this.$onClick, p1, updatedChanged);
        return Unit.INSTANCE;
    }
}
