/*
 * Restart lambda that keeps the icon, tint, enabled and checked state, click callback and original
 * changed flags, and replays UndoRedoToolbarKt.ToolbarButton with exactly those arguments when
 * invoked.
 */
package app.drawing3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IconContent extends Lambda implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final ImageVector $icon;
    public final Function0<Unit> $onClick;
    /**
     * Flags from the original call, kept so that the replay can rebuild its own flags from them.
     */
    public final int $$changed;
    public final long $tint;

    public IconContent(ImageVector imageVector, long j, boolean z, boolean z2, Function0<Unit> function0, int i) {
        super(2);
        this.$icon = imageVector;
        this.$tint = j;
        this.$enabled = z;
        this.$checked = z2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object $changed) {
        Composer p1 = (Composer) obj;
        ((Number) $changed).intValue();
        // The flags passed in are ignored; the stored flags with bit 1 set go through
        // updateChangedFlags, so the replay is forced to recompose instead of being skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UndoRedoToolbarKt.ToolbarButton(this.$icon, this.$tint, this.$enabled, this.$checked, this.$onClick, p1, updatedChanged);
        return Unit.INSTANCE;
    }
}
